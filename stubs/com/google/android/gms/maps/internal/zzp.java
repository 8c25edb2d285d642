// Stand-in for Play Services maps' location change listener binder interface (not served).
package com.google.android.gms.maps.internal;

import android.location.Location;
import android.os.RemoteException;

public interface zzp {
    void zze(Location location) throws RemoteException;
}
