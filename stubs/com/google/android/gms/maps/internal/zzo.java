// Stand-in for Play Services maps' info window long click listener binder interface (not served); zza is the service-side stub the delegates extend.
package com.google.android.gms.maps.internal;

import com.google.android.gms.maps.model.internal.zzf;

public interface zzo {
    void zzf(zzf marker);

    abstract class zza implements zzo {
    }
}
