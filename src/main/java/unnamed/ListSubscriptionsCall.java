/*
 * Sends a zzam with a null data type and a ListSubscriptionsCallback whose holder is this call to
 * the zzaox object obtained through zzxD from the zzaoi client. A ListSubscriptionsResult reported
 * back is set on this call, and zzc builds one from a Status alone.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api$zzb;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.request.zzam;
import com.google.android.gms.fitness.result.ListSubscriptionsResult;
import com.google.android.gms.internal.zzaoi;
import com.google.android.gms.internal.zzaox;

public final class ListSubscriptionsCall extends SubscriptionsCall {
    @Override
    protected final void zza(Api$zzb apiClient) throws RemoteException {
        zzaoi fitnessClient = (zzaoi) apiClient;
        // The (byte) 0 only selects the package-visible constructor.
        ListSubscriptionsCallback callback = new ListSubscriptionsCallback(this, (byte) 0);
        ((zzaox) fitnessClient.zzxD()).zza(new zzam(null, callback));
    }

    @Override
    protected final Result zzc(Status status) {
        return ListSubscriptionsResult.zzah(status);
    }

    public ListSubscriptionsCall(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }
}
