// Stand-in for Play Services maps' camera change listener binder interface (not served); zza is the service-side stub the delegates extend.
package com.google.android.gms.maps.internal;

import com.google.android.gms.maps.model.CameraPosition;

public interface zze {
    void onCameraChange(CameraPosition position);

    abstract class zza implements zze {
    }
}
