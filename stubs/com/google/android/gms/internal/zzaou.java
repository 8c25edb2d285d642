// Stand-in for Play Services fitness' goals service interface (zzaou).
package com.google.android.gms.internal;

import android.os.IInterface;
import android.os.RemoteException;
import com.google.android.gms.fitness.request.GoalsReadRequest;

public interface zzaou extends IInterface {
    void zza(GoalsReadRequest request) throws RemoteException;
}
