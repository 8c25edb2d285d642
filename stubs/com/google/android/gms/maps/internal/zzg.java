// Stand-in for Play Services maps' camera move canceled listener binder interface (not served); zza is the service-side stub the delegates extend.
package com.google.android.gms.maps.internal;

public interface zzg {
    void onCameraMoveCanceled();

    abstract class zza implements zzg {
    }
}
