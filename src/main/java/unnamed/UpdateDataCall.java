/*
 * Sends a DataUpdateRequest to the zzaov object obtained through zzxD from the zzaog client. The
 * request is built from the stored request and a zzapr built around this call. It has the same
 * shape as DeleteDataCall, with a different request type.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api$zzb;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.fitness.request.DataUpdateRequest;
import com.google.android.gms.internal.zzaog;
import com.google.android.gms.internal.zzaov;
import com.google.android.gms.internal.zzapr;

public final class UpdateDataCall extends DataCall {
    final DataUpdateRequest request;

    @Override
    protected final void zza(Api$zzb apiClient) throws RemoteException {
        zzaog fitnessClient = (zzaog) apiClient;
        zzapr callback = new zzapr(this);
        ((zzaov) fitnessClient.zzxD()).zza(new DataUpdateRequest(this.request, callback));
    }

    public UpdateDataCall(GoogleApiClient googleApiClient, DataUpdateRequest request) {
        super(googleApiClient);
        this.request = request;
    }
}
