// Stand-in for Play Services maps' marker drag listener binder interface (not served); zza is the service-side stub the delegates extend.
package com.google.android.gms.maps.internal;

import com.google.android.gms.maps.model.internal.zzf;

public interface zzv {
    void zzb(zzf marker);
    void zzc(zzf marker);
    void zzd(zzf marker);

    abstract class zza implements zzv {
    }
}
