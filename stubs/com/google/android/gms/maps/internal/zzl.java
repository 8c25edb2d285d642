// Stand-in for Play Services maps' indoor state change listener binder interface (not served); zza is the service-side stub the delegates extend.
package com.google.android.gms.maps.internal;

import com.google.android.gms.maps.model.internal.zzd;

public interface zzl {
    void onIndoorBuildingFocused();
    void zza(zzd building);

    abstract class zza implements zzl {
    }
}
