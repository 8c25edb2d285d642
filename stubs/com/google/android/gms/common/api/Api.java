// Stand-in for Google Play Services' Api (the descriptor of one service API) and its nested client types.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.zzg;

public class Api {
    // The connected client of an API (the zzb interface is the top-level Api$zzb).
    public interface zze extends Api$zzb {
    }

    // Builds the client of an API.
    public abstract static class zza {
        public abstract zze zza(Context context, Looper looper, zzg settings, Object options,
                GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener listener);
    }
}
