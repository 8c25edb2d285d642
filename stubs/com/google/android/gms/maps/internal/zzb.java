// Stand-in for Play Services maps' camera animation callback binder interface (not served); zza is the service-side stub the delegates extend.
package com.google.android.gms.maps.internal;

public interface zzb {
    void onCancel();
    void onFinish();

    abstract class zza implements zzb {
    }
}
