// Stand-in for Play Services maps' location source binder interface (not served); zza is the service-side stub the delegates extend.
package com.google.android.gms.maps.internal;

public interface ILocationSourceDelegate {
    void activate(zzp listener);
    void deactivate();

    abstract class zza implements ILocationSourceDelegate {
    }
}
