// Stand-in for Play Services fitness' recording service interface (zzaox).
package com.google.android.gms.internal;

import android.os.IInterface;
import android.os.RemoteException;
import com.google.android.gms.fitness.request.zzam;
import com.google.android.gms.fitness.request.zzbm;
import com.google.android.gms.fitness.request.zzbq;

public interface zzaox extends IInterface {
    void zza(zzam request) throws RemoteException;

    void zza(zzbm request) throws RemoteException;

    void zza(zzbq request) throws RemoteException;
}
