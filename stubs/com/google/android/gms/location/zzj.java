// Stand-in for Google Play Services' location.zzj, the location callback.
package com.google.android.gms.location;

import android.os.IInterface;
import android.os.RemoteException;

public interface zzj extends IInterface {
    void onLocationAvailability(LocationAvailability availability) throws RemoteException;

    void onLocationResult(LocationResult result) throws RemoteException;
}
