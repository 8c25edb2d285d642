// Stand-in for Play Services nearby's connection response listener binder interface (zzawh).
package com.google.android.gms.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface zzawh extends IInterface {
    void zza(zzawp event) throws RemoteException;
}
