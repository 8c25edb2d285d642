// Stand-in for Play Services fitness' history service interface (zzaov).
package com.google.android.gms.internal;

import android.os.IInterface;
import android.os.RemoteException;
import com.google.android.gms.fitness.request.DataDeleteRequest;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.request.DataUpdateListenerRegistrationRequest;
import com.google.android.gms.fitness.request.DataUpdateRequest;
import com.google.android.gms.fitness.request.zzd;
import com.google.android.gms.fitness.request.zzg;
import com.google.android.gms.fitness.request.zzq;

public interface zzaov extends IInterface {
    void zza(DataDeleteRequest request) throws RemoteException;

    void zza(DataReadRequest request) throws RemoteException;

    void zza(DataUpdateListenerRegistrationRequest request) throws RemoteException;

    void zza(DataUpdateRequest request) throws RemoteException;

    void zza(zzd request) throws RemoteException;

    void zza(zzg request) throws RemoteException;

    void zza(zzq request) throws RemoteException;
}
