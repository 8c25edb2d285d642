// Stand-in for Play Services fitness' sessions service interface (zzaoz).
package com.google.android.gms.internal;

import android.os.IInterface;
import android.os.RemoteException;
import com.google.android.gms.fitness.request.SessionInsertRequest;
import com.google.android.gms.fitness.request.SessionReadRequest;
import com.google.android.gms.fitness.request.zzbb;
import com.google.android.gms.fitness.request.zzbd;
import com.google.android.gms.fitness.request.zzbf;
import com.google.android.gms.fitness.request.zzbh;

public interface zzaoz extends IInterface {
    void zza(SessionInsertRequest request) throws RemoteException;

    void zza(SessionReadRequest request) throws RemoteException;

    void zza(zzbb request) throws RemoteException;

    void zza(zzbd request) throws RemoteException;

    void zza(zzbf request) throws RemoteException;

    void zza(zzbh request) throws RemoteException;
}
