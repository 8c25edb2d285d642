/*
 * Sends a zzw holding only a zzapr built around this call to the zzaot object obtained through
 * zzxD from the zzaoe client. It takes no other input, so the constructor needs only the client.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api$zzb;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.fitness.request.zzw;
import com.google.android.gms.internal.zzaoe;
import com.google.android.gms.internal.zzaot;
import com.google.android.gms.internal.zzapr;

public final class ListDataTypesCall extends DataTypesCall {
    @Override
    protected final void zza(Api$zzb apiClient) throws RemoteException {
        zzaoe fitnessClient = (zzaoe) apiClient;
        zzapr callback = new zzapr(this);
        ((zzaot) fitnessClient.zzxD()).zza(new zzw(callback));
    }

    public ListDataTypesCall(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }
}
