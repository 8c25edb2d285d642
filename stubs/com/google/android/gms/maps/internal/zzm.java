// Stand-in for Play Services maps' info window click listener binder interface (not served); zza is the service-side stub the delegates extend.
package com.google.android.gms.maps.internal;

import com.google.android.gms.maps.model.internal.zzf;

public interface zzm {
    void zze(zzf marker);

    abstract class zza implements zzm {
    }
}
