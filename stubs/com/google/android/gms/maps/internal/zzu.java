// Stand-in for Play Services maps' marker click listener binder interface (not served); zza is the service-side stub the delegates extend.
package com.google.android.gms.maps.internal;

import com.google.android.gms.maps.model.internal.zzf;

public interface zzu {
    boolean zza(zzf marker);

    abstract class zza implements zzu {
    }
}
