// Stand-in for Play Services fitness' recording client (zzaoi) and its API; the service behind it (zzaox) is not there.
package com.google.android.gms.internal;

import android.os.IInterface;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Api$zzb;

public class zzaoi implements Api$zzb {
    public static final Api API = new Api();

    // The connected service; none here.
    public IInterface zzxD() {
        return null;
    }
}
