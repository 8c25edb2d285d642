// Stand-in for Google Play Services' zzaqz, the instant apps service.
package com.google.android.gms.internal;

import android.content.Intent;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.instantapps.LaunchSettings;

import java.util.List;

public interface zzaqz extends IInterface {
    void zza(zzabb callback) throws RemoteException;

    void zza(zzabb callback, int value) throws RemoteException;

    void zza(zzabb callback, int value, String text) throws RemoteException;

    void zza(zzabb callback, String text) throws RemoteException;

    void zza(zzabb callback, String text, String text2, int value) throws RemoteException;

    void zza(zzabb callback, String text, String text2, String text3) throws RemoteException;

    void zza(zzabb callback, String text, boolean flag) throws RemoteException;

    void zza(zzabb callback, boolean flag) throws RemoteException;

    void zza(zzaqy callbacks) throws RemoteException;

    void zza(zzaqy callbacks, Intent intent) throws RemoteException;

    void zza(zzaqy callbacks, String text) throws RemoteException;

    void zza(zzaqy callbacks, String text, LaunchSettings settings) throws RemoteException;

    void zza(zzaqy callbacks, String text, String text2) throws RemoteException;

    void zza(zzaqy callbacks, String text, byte[] bytes) throws RemoteException;

    void zza(zzaqy callbacks, List<String> list, boolean flag) throws RemoteException;

    void zzb(zzabb callback, String text) throws RemoteException;

    void zzb(zzabb callback, String text, String text2, String text3) throws RemoteException;

    void zzb(zzaqy callbacks) throws RemoteException;

    void zzc(zzabb callback, String text) throws RemoteException;

    void zzd(zzabb callback, String text) throws RemoteException;
}
