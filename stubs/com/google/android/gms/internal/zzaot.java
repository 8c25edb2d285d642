// Stand-in for Play Services fitness' config service interface (zzaot).
package com.google.android.gms.internal;

import android.os.IInterface;
import android.os.RemoteException;
import com.google.android.gms.fitness.request.DataTypeCreateRequest;
import com.google.android.gms.fitness.request.zzn;
import com.google.android.gms.fitness.request.zzw;

public interface zzaot extends IInterface {
    void zza(DataTypeCreateRequest request) throws RemoteException;

    void zza(zzn request) throws RemoteException;

    void zza(zzw request) throws RemoteException;
}
