/*
 * Sends a DataUpdateListenerRegistrationRequest to the zzaov object obtained through zzxD from the
 * zzaog client. The request is built from the stored request and a zzapr built around this call.
 * The stored request is read only when zza runs.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api$zzb;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.fitness.request.DataUpdateListenerRegistrationRequest;
import com.google.android.gms.internal.zzaog;
import com.google.android.gms.internal.zzaov;
import com.google.android.gms.internal.zzapr;

public final class RegisterDataUpdateCall extends DataCall {
    final DataUpdateListenerRegistrationRequest request;

    @Override
    protected final void zza(Api$zzb apiClient) throws RemoteException {
        zzaog fitnessClient = (zzaog) apiClient;
        zzapr callback = new zzapr(this);
        ((zzaov) fitnessClient.zzxD()).zza(new DataUpdateListenerRegistrationRequest(this.request, callback));
    }

    public RegisterDataUpdateCall(GoogleApiClient googleApiClient, DataUpdateListenerRegistrationRequest request) {
        super(googleApiClient);
        this.request = request;
    }
}
