// Stand-in for Play Services maps' my location change listener binder interface (not served); zza is the service-side stub the delegates extend.
package com.google.android.gms.maps.internal;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface zzx {
    void zzG(IObjectWrapper location);

    abstract class zza implements zzx {
    }
}
