// Stand-in for Play Services maps' camera move started listener binder interface (not served); zza is the service-side stub the delegates extend.
package com.google.android.gms.maps.internal;

public interface zzi {
    void onCameraMoveStarted(int reason);

    abstract class zza implements zzi {
    }
}
