// Stand-in for Google Play Services' zzazu, the SafetyNet service.
package com.google.android.gms.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface zzazu extends IInterface {
    void zzPz() throws RemoteException;

    void zza(zzazt callback) throws RemoteException;

    void zza(zzazt callback, String text) throws RemoteException;

    void zza(zzazt callback, String text, int value, byte[] bytes) throws RemoteException;

    void zza(zzazt callback, String text, int[] values, int value, String text2) throws RemoteException;

    void zza(zzazt callback, byte[] bytes) throws RemoteException;

    void zza(zzazt callback, byte[] bytes, String text) throws RemoteException;

    void zzb(zzazt callback) throws RemoteException;

    void zzc(zzazt callback) throws RemoteException;

    void zzd(zzazt callback) throws RemoteException;

    void zze(zzazt callback) throws RemoteException;

    void zzf(zzazt callback) throws RemoteException;

    void zzl(int value, Bundle bundle) throws RemoteException;
}
