// Stand-in for Play Services nearby's connection event listener binder interface (zzawg).
package com.google.android.gms.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface zzawg extends IInterface {
    void zza(zzawr event) throws RemoteException;

    void zza(zzawx event) throws RemoteException;

    void zza(zzawz event) throws RemoteException;
}
