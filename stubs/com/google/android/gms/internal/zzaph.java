// Stand-in for Play Services fitness' wearable sync information callback binder interface (zzaph).
package com.google.android.gms.internal;

import android.os.IInterface;
import android.os.RemoteException;
import com.google.android.gms.fitness.result.zzv;

public interface zzaph extends IInterface {
    void zza(zzv result) throws RemoteException;
}
