// Stand-in for Play Services nearby's discovery callback binder interface (zzawi).
package com.google.android.gms.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface zzawi extends IInterface {
    void zza(zzawt event) throws RemoteException;

    void zza(zzawv event) throws RemoteException;

    void zza(zzaxf event) throws RemoteException;
}
