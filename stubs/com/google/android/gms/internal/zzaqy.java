// Stand-in for Google Play Services' zzaqy, the instant apps service callbacks.
package com.google.android.gms.internal;

import android.content.pm.PackageInfo;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.instantapps.LaunchData;

import java.util.List;

public interface zzaqy extends IInterface {
    void zza(Status status, int value) throws RemoteException;

    void zza(Status status, PackageInfo packageInfo) throws RemoteException;

    void zza(Status status, LaunchData launchData) throws RemoteException;

    void zza(Status status, zzara response) throws RemoteException;

    void zza(Status status, zzarh response) throws RemoteException;

    void zza(Status status, zzarl response) throws RemoteException;

    void zza(Status status, List<zzars> list) throws RemoteException;

    void zzjQ(int value) throws RemoteException;

    // The local side of the callbacks.
    abstract class zza extends Binder implements zzaqy {
        /**
         * Unlike the AIDL stub it imitates, this class has no onTransact, so binder transactions
         * never reach these callbacks.
         */
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
