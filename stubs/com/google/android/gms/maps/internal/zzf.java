// Stand-in for Play Services maps' camera idle listener binder interface (not served); zza is the service-side stub the delegates extend.
package com.google.android.gms.maps.internal;

public interface zzf {
    void onCameraIdle();

    abstract class zza implements zzf {
    }
}
