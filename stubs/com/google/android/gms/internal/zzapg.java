// Stand-in for Play Services fitness' sync information callback binder interface (zzapg).
package com.google.android.gms.internal;

import android.os.IInterface;
import android.os.RemoteException;
import com.google.android.gms.fitness.result.zzt;

public interface zzapg extends IInterface {
    void zza(zzt result) throws RemoteException;
}
