/*
 * Sends a zzam to the zzaox object obtained through zzxD from the zzaoi client. The zzam is built
 * from the stored DataType and a ListSubscriptionsCallback whose holder is this call.
 * ListSubscriptionsCall sends the same zzam with null in place of the type.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api$zzb;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.request.zzam;
import com.google.android.gms.fitness.result.ListSubscriptionsResult;
import com.google.android.gms.internal.zzaoi;
import com.google.android.gms.internal.zzaox;

public final class ListSubscriptionsByTypeCall extends SubscriptionsCall {
    /**
     * Becomes the first zzam argument; it is the only difference from ListSubscriptionsCall.
     */
    final DataType dataType;

    @Override
    protected final void zza(Api$zzb apiClient) throws RemoteException {
        zzaoi fitnessClient = (zzaoi) apiClient;
        ListSubscriptionsCallback callback = new ListSubscriptionsCallback(this, (byte) 0);
        ((zzaox) fitnessClient.zzxD()).zza(new zzam(this.dataType, callback));
    }

    @Override
    protected final Result zzc(Status status) {
        return ListSubscriptionsResult.zzah(status);
    }

    public ListSubscriptionsByTypeCall(GoogleApiClient googleApiClient, DataType dataType) {
        super(googleApiClient);
        this.dataType = dataType;
    }
}
