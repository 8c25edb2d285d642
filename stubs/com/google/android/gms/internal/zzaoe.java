// Stand-in for Play Services fitness' config client (zzaoe) and its API; the service behind it (zzaot) is not there.
package com.google.android.gms.internal;

import android.os.IInterface;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Api$zzb;

public class zzaoe implements Api$zzb {
    public static final Api API = new Api();

    // The connected service; none here.
    public IInterface zzxD() {
        return null;
    }
}
