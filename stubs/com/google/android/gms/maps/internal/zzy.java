// Stand-in for Play Services maps' point of interest click listener binder interface (not served); zza is the service-side stub the delegates extend.
package com.google.android.gms.maps.internal;

import com.google.android.gms.maps.model.PointOfInterest;

public interface zzy {
    void zza(PointOfInterest poi);

    abstract class zza implements zzy {
    }
}
