/*
 * Sends a GoalsReadRequest, built from the stored request and a GoalsResultCallback, to the zzaou
 * object obtained through zzxD from the zzaof client. That callback calls this call's zzb with
 * each GoalsResult, while zzc turns a bare Status into a GoalsResult.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api$zzb;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.request.GoalsReadRequest;
import com.google.android.gms.fitness.result.GoalsResult;
import com.google.android.gms.internal.zzaof;
import com.google.android.gms.internal.zzaou;

public final class ReadGoalsCall extends GoalsCall {
    final GoalsReadRequest request;

    @Override
    protected final void zza(Api$zzb apiClient) throws RemoteException {
        zzaof fitnessClient = (zzaof) apiClient;
        // Unlike the holder-based callbacks, this one takes the call itself and needs no byte
        // constructor argument.
        GoalsResultCallback callback = new GoalsResultCallback(this);
        ((zzaou) fitnessClient.zzxD()).zza(new GoalsReadRequest(this.request, callback));
    }

    @Override
    protected final Result zzc(Status status) {
        return GoalsResult.zzag(status);
    }

    public ReadGoalsCall(GoogleApiClient googleApiClient, GoalsReadRequest request) {
        super(googleApiClient);
        this.request = request;
    }
}
