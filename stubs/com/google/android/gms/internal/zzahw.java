// Stand-in for Play Services drive's drive API call base (zzahw); zza is the call ending with a status.
package com.google.android.gms.internal;

import android.os.IInterface;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public abstract class zzahw extends zzaad.zza {
    private IInterface cancelToken;

    public zzahw(GoogleApiClient client) {
        super(zzahx.API, client);
    }

    // Keeps the token that cancels the request sent.
    protected final void zza(IInterface cancelToken) {
        this.cancelToken = cancelToken;
    }

    public abstract static class zza extends zzahw {
        public zza(GoogleApiClient client) {
            super(client);
        }

        @Override
        protected Result zzc(Status status) {
            return status;
        }
    }
}
