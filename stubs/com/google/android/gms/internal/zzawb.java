// Stand-in for Play Services nearby's connections client (zzawb); the nearby service behind it is not there, so no request is sent or answered.
package com.google.android.gms.internal;

import android.content.Context;
import android.os.Looper;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.zzg;
import com.google.android.gms.nearby.connection.zza;
import com.google.android.gms.nearby.connection.zze;

/**
 * Constructor and every method ignore their arguments, so no result listener or connection
 * callback passed in is ever called.
 */
public class zzawb implements Api.zze {
    public zzawb(Context context, Looper looper, zzg settings, GoogleApiClient.ConnectionCallbacks callbacks,
            GoogleApiClient.OnConnectionFailedListener listener) {
    }

    public void zza(zzaad$zzb call, String name, String endpointId, long nonce, zza connectionCallback, zzabh resultListener) {
    }

    public void zza(zzaad$zzb call, String endpointId, byte[] payload, zzabh resultListener) {
    }

    public void zza(zzaad$zzb call, String[] endpointIds, com.google.android.gms.nearby.connection.zzg payload, boolean reliable) {
    }

    public void zza(zzaad$zzb call, String endpointId, String name, byte[] payload, zzabh firstListener, zzabh secondListener) {
    }

    public void zza(zzaad$zzb call, String endpointId, long payloadId, zze stream, zzabh resultListener) {
    }

    public void zzt(zzaad$zzb call, String endpointId) {
    }

    public void zzgl(String endpointId) {
    }

    public void zzOl() {
    }

    public void zzOm() {
    }

    public void zzsL() {
    }
}
