// Stand-in for Play Services fitness' session stop callback binder interface (zzape).
package com.google.android.gms.internal;

import android.os.IInterface;
import android.os.RemoteException;
import com.google.android.gms.fitness.result.SessionStopResult;

public interface zzape extends IInterface {
    void zza(SessionStopResult result) throws RemoteException;
}
