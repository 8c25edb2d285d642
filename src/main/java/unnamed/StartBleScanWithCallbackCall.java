/*
 * Sends a zzbk to the zzaos object obtained through zzxD from the zzaod client. The zzbk pairs the
 * caller's BleScanCallback with a zzapr built around this call, so two callbacks travel together:
 * the caller's scan callback and the one tied to this call.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api$zzb;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.fitness.request.BleScanCallback;
import com.google.android.gms.fitness.request.zzbk;
import com.google.android.gms.internal.zzaod;
import com.google.android.gms.internal.zzaos;
import com.google.android.gms.internal.zzapr;

public final class StartBleScanWithCallbackCall extends VoidCall {
    final BleScanCallback callback;

    @Override
    protected final void zza(Api$zzb apiClient) throws RemoteException {
        zzaod fitnessClient = (zzaod) apiClient;
        zzapr scanCallback = new zzapr(this);
        ((zzaos) fitnessClient.zzxD()).zza(new zzbk(this.callback, scanCallback));
    }

    public StartBleScanWithCallbackCall(GoogleApiClient googleApiClient, BleScanCallback callback) {
        super(googleApiClient);
        this.callback = callback;
    }
}
