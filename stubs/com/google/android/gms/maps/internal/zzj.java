// Stand-in for Play Services maps' circle click listener binder interface (not served); zza is the service-side stub the delegates extend.
package com.google.android.gms.maps.internal;

import com.google.android.gms.maps.model.internal.zzb;

public interface zzj {
    void zza(zzb circle);

    abstract class zza implements zzj {
    }
}
