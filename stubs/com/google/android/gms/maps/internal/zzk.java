// Stand-in for Play Services maps' ground overlay click listener binder interface (not served); zza is the service-side stub the delegates extend.
package com.google.android.gms.maps.internal;

import com.google.android.gms.maps.model.internal.zzc;

public interface zzk {
    void zza(zzc overlay);

    abstract class zza implements zzk {
    }
}
