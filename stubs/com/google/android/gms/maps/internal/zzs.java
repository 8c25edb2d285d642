// Stand-in for Play Services maps' map long click listener binder interface (not served); zza is the service-side stub the delegates extend.
package com.google.android.gms.maps.internal;

import com.google.android.gms.maps.model.LatLng;

public interface zzs {
    void onMapLongClick(LatLng point);

    abstract class zza implements zzs {
    }
}
