// Stand-in for Play Services maps' polygon click listener binder interface (not served); zza is the service-side stub the delegates extend.
package com.google.android.gms.maps.internal;

import com.google.android.gms.maps.model.internal.zzg;

public interface zzz {
    void zza(zzg polygon);

    abstract class zza implements zzz {
    }
}
