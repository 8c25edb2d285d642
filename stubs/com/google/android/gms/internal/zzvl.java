// Stand-in for Google Play Services' zzvl, the credentials service.
package com.google.android.gms.internal;

import android.os.RemoteException;

import com.google.android.gms.auth.api.credentials.CredentialRequest;

public interface zzvl {
    void zza(zzuy callback) throws RemoteException;

    void zza(zzuy callback, CredentialRequest request) throws RemoteException;

    void zza(zzuy callback, zzvg request) throws RemoteException;

    void zza(zzuy callback, zzvm request) throws RemoteException;
}
