// Stand-in for Google Play Services' zzafn, the connected client the zzafm calls run against.
package com.google.android.gms.internal;

import com.google.android.gms.common.api.Api$zzb;

public class zzafn implements Api$zzb {
    public void zza(zzafm.zzb call, zzwn request) {
    }
}
