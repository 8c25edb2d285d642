// Stand-in for Google Play Services' Plus entry point and the base of its API calls.
package com.google.android.gms.plus;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzaad$zzb;
import com.google.android.gms.plus.internal.zze;

public final class Plus {
    // One Plus call: runs against the client and ends with a result R.
    public abstract static class zza<R extends Result> extends zzaad$zzb<R> {
        public zza(GoogleApiClient client) {
        }

        protected abstract void zza(zze client);

        // The result for a call that failed with this status.
        protected abstract R zzc(Status status);
    }
}
