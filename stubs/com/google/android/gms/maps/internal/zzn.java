// Stand-in for Play Services maps' info window close listener binder interface (not served); zza is the service-side stub the delegates extend.
package com.google.android.gms.maps.internal;

import com.google.android.gms.maps.model.internal.zzf;

public interface zzn {
    void zzg(zzf marker);

    abstract class zza implements zzn {
    }
}
