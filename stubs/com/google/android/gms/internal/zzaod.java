// Stand-in for Play Services fitness' Bluetooth Low Energy client (zzaod) and its API; the service behind it (zzaos) is not there.
package com.google.android.gms.internal;

import android.os.IInterface;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Api$zzb;

public class zzaod implements Api$zzb {
    public static final Api API = new Api();

    // The connected service; none here.
    public IInterface zzxD() {
        return null;
    }
}
