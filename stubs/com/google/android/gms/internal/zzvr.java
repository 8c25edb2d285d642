// Stand-in for Google Play Services' zzvr, the auth proxy service.
package com.google.android.gms.internal;

import android.os.RemoteException;

import com.google.android.gms.auth.api.proxy.ProxyRequest;

public interface zzvr {
    void zza(zzvo callback, ProxyRequest request) throws RemoteException;
}
