// Stand-in for Play Services maps' polyline click listener binder interface (not served); zza is the service-side stub the delegates extend.
package com.google.android.gms.maps.internal;

import com.google.android.gms.maps.model.internal.IPolylineDelegate;

public interface zzaa {
    void zza(IPolylineDelegate polyline);

    abstract class zza implements zzaa {
    }
}
