// Stand-in for Play Services maps' camera move listener binder interface (not served); zza is the service-side stub the delegates extend.
package com.google.android.gms.maps.internal;

public interface zzh {
    void onCameraMove();

    abstract class zza implements zzh {
    }
}
