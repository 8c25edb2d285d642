// Stand-in for Play Services fitness' Bluetooth Low Energy service interface (zzaos).
package com.google.android.gms.internal;

import android.os.IInterface;
import android.os.RemoteException;
import com.google.android.gms.fitness.request.StartBleScanRequest;
import com.google.android.gms.fitness.request.zzak;
import com.google.android.gms.fitness.request.zzb;
import com.google.android.gms.fitness.request.zzbk;
import com.google.android.gms.fitness.request.zzbo;

public interface zzaos extends IInterface {
    void zza(StartBleScanRequest request) throws RemoteException;

    void zza(zzak request) throws RemoteException;

    void zza(zzb request) throws RemoteException;

    void zza(zzbk request) throws RemoteException;

    void zza(zzbo request) throws RemoteException;
}
