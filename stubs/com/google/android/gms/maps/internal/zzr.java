// Stand-in for Play Services maps' map loaded callback binder interface (not served); zza is the service-side stub the delegates extend.
package com.google.android.gms.maps.internal;

public interface zzr {
    void onMapLoaded();

    abstract class zza implements zzr {
    }
}
