/*
 * Sends a StartBleScanRequest to the zzaos object obtained through zzxD from the zzaod client. The
 * request is built from the stored request and a zzapr built around this call.
 * StartBleScanWithCallbackCall reaches the same object with a zzbk instead.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api$zzb;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.fitness.request.StartBleScanRequest;
import com.google.android.gms.internal.zzaod;
import com.google.android.gms.internal.zzaos;
import com.google.android.gms.internal.zzapr;

public final class StartBleScanCall extends VoidCall {
    final StartBleScanRequest request;

    @Override
    protected final void zza(Api$zzb apiClient) throws RemoteException {
        zzaod fitnessClient = (zzaod) apiClient;
        zzapr scanCallback = new zzapr(this);
        ((zzaos) fitnessClient.zzxD()).zza(new StartBleScanRequest(this.request, scanCallback));
    }

    public StartBleScanCall(GoogleApiClient googleApiClient, StartBleScanRequest request) {
        super(googleApiClient);
        this.request = request;
    }
}
