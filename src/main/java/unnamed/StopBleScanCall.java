/*
 * Sends a zzbo to the zzaos object obtained through zzxD from the zzaod client. The zzbo is built
 * from the stored id string and a zzapr built around this call. The id is passed unchanged and
 * read only when zza runs.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api$zzb;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.fitness.request.zzbo;
import com.google.android.gms.internal.zzaod;
import com.google.android.gms.internal.zzaos;
import com.google.android.gms.internal.zzapr;

public final class StopBleScanCall extends VoidCall {
    final String id;

    @Override
    protected final void zza(Api$zzb apiClient) throws RemoteException {
        zzaod fitnessClient = (zzaod) apiClient;
        zzapr callback = new zzapr(this);
        ((zzaos) fitnessClient.zzxD()).zza(new zzbo(id, callback));
    }

    public StopBleScanCall(GoogleApiClient googleApiClient, String id) {
        super(googleApiClient);
        this.id = id;
    }
}
