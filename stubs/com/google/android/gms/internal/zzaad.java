// Stand-in for Google Play Services' zzaad, the base of the API calls run against a connected client.
package com.google.android.gms.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Api$zzb;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public class zzaad {
    // One call of an API: runs against the client A and ends with a result R. The callers override
    // either the typed zza(A) or the untyped zza(Api$zzb), which hands the client to zza(A).
    public abstract static class zza<R extends Result, A> extends zzaad$zzb<R> {
        public zza(Api api, GoogleApiClient client) {
        }

        @SuppressWarnings("unchecked")
        protected void zza(Api$zzb client) throws RemoteException {
            zza((A) client);
        }

        protected void zza(A client) throws RemoteException {
        }

        // The result for a call that failed with this status.
        protected abstract Result zzc(Status status);

        public void setResult(Object result) {
        }

        public final void zzb(R result) {
        }
    }
}
