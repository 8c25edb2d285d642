/*
 * Sends a DataTypeCreateRequest to the zzaot object obtained through zzxD from the zzaoe client.
 * The request is built from the stored request and a DataTypeResultCallback whose holder is this
 * call, so any DataTypeResult reported back is set on this call.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api$zzb;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.request.DataTypeCreateRequest;
import com.google.android.gms.fitness.result.DataTypeResult;
import com.google.android.gms.internal.zzaoe;
import com.google.android.gms.internal.zzaot;

public final class CreateDataTypeCall extends DataTypeCall {
    final DataTypeCreateRequest request;

    @Override
    protected final void zza(Api$zzb apiClient) throws RemoteException {
        zzaoe fitnessClient = (zzaoe) apiClient;
        // The (byte) 0 argument only picks the package-visible constructor; passing this makes the
        // call the holder.
        DataTypeResultCallback callback = new DataTypeResultCallback(this, (byte) 0);
        ((zzaot) fitnessClient.zzxD()).zza(new DataTypeCreateRequest(this.request, callback));
    }

    /**
     * Built from the Status alone; no part of the stored request goes into it.
     */
    @Override
    protected final Result zzc(Status status) {
        return DataTypeResult.zzaf(status);
    }

    public CreateDataTypeCall(GoogleApiClient googleApiClient, DataTypeCreateRequest request) {
        super(googleApiClient);
        this.request = request;
    }
}
