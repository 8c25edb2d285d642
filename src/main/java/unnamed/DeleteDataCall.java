/*
 * Sends a DataDeleteRequest to the zzaov object obtained through zzxD from the zzaog client. The
 * request is built from the stored request and a zzapr built around this call. The stored request
 * is fixed at construction and read only when zza runs; unlike the read calls, this class defines
 * no zzc of its own.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api$zzb;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.fitness.request.DataDeleteRequest;
import com.google.android.gms.internal.zzaog;
import com.google.android.gms.internal.zzaov;
import com.google.android.gms.internal.zzapr;

public final class DeleteDataCall extends DataCall {
    final DataDeleteRequest request;

    @Override
    protected final void zza(Api$zzb apiClient) throws RemoteException {
        zzaog fitnessClient = (zzaog) apiClient;
        zzapr callback = new zzapr(this);
        ((zzaov) fitnessClient.zzxD()).zza(new DataDeleteRequest(this.request, callback));
    }

    public DeleteDataCall(GoogleApiClient googleApiClient, DataDeleteRequest request) {
        super(googleApiClient);
        this.request = request;
    }
}
