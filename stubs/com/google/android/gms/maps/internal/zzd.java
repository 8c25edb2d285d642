// Stand-in for Play Services maps' info window adapter binder interface (not served); zza is the service-side stub the delegates extend.
package com.google.android.gms.maps.internal;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.internal.zzf;

public interface zzd {
    IObjectWrapper zzh(zzf marker);
    IObjectWrapper zzi(zzf marker);

    abstract class zza implements zzd {
    }
}
