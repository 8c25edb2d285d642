/*
 * Sends a DataReadRequest to the zzaov object obtained through zzxD from the zzaog client. The
 * request is built from the stored request and a DataReadResultCallback whose holder is this call.
 * That callback merges incoming batches before setting a single result here.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api$zzb;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResult;
import com.google.android.gms.internal.zzaog;
import com.google.android.gms.internal.zzaov;

public final class ReadDataCall extends DataReadCall {
    final DataReadRequest request;

    @Override
    protected final void zza(Api$zzb apiClient) throws RemoteException {
        zzaog fitnessClient = (zzaog) apiClient;
        DataReadResultCallback callback = new DataReadResultCallback(this, (byte) 0);
        ((zzaov) fitnessClient.zzxD()).zza(new DataReadRequest(this.request, callback));
    }

    @Override
    protected final Result zzc(Status status) {
        // The Status-based result is given the request's data types and data sources, so it still
        // names what was asked for.
        return DataReadResult.zza(status, this.request.getDataTypes(), this.request.getDataSources());
    }

    public ReadDataCall(GoogleApiClient googleApiClient, DataReadRequest request) {
        super(googleApiClient);
        this.request = request;
    }
}
