// Stand-in for Google Play Services' zzafm and the base of its calls.
package com.google.android.gms.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api$zzb;
import com.google.android.gms.common.api.GoogleApiClient;

public class zzafm {
    public abstract static class zzb {
        public zzb(GoogleApiClient client) {
        }

        protected abstract void zza(Api$zzb client) throws RemoteException;
    }
}
