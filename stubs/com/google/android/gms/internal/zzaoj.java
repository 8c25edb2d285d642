// Stand-in for Play Services fitness' sensors client (zzaoj) and its API; the service behind it (zzaoy) is not there.
package com.google.android.gms.internal;

import android.os.IInterface;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Api$zzb;

public class zzaoj implements Api$zzb {
    public static final Api API = new Api();

    // The connected service; none here.
    public IInterface zzxD() {
        return null;
    }
}
