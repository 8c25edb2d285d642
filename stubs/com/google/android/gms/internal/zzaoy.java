// Stand-in for Play Services fitness' sensors service interface (zzaoy).
package com.google.android.gms.internal;

import android.os.IInterface;
import android.os.RemoteException;
import com.google.android.gms.fitness.request.DataSourcesRequest;
import com.google.android.gms.fitness.request.zzav;
import com.google.android.gms.fitness.request.zzax;

public interface zzaoy extends IInterface {
    void zza(DataSourcesRequest request) throws RemoteException;

    void zza(zzav request) throws RemoteException;

    void zza(zzax request) throws RemoteException;
}
