// Stand-in for Play Services nearby's advertising callback binder interface (zzawf).
package com.google.android.gms.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface zzawf extends IInterface {
    void zza(zzawn event) throws RemoteException;

    void zza(zzaxd event) throws RemoteException;
}
