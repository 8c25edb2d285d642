// Stand-in for Play Services maps' my location button click listener binder interface (not served); zza is the service-side stub the delegates extend.
package com.google.android.gms.maps.internal;

public interface zzw {
    boolean onMyLocationButtonClick();

    abstract class zza implements zzw {
    }
}
