// Stand-in for Play Services drive's event release callback binder interface (zzaja).
package com.google.android.gms.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface zzaja extends IInterface {
    void zzx(boolean released) throws RemoteException;
}
