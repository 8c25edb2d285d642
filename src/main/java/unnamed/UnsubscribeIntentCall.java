/*
 * Sends a zzq to the zzaov object obtained through zzxD from the zzaog client. The zzq is built
 * from the stored PendingIntent and a zzapr built around this call. The PendingIntent is passed
 * unchanged and read only when zza runs.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api$zzb;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.fitness.request.zzq;
import com.google.android.gms.internal.zzaog;
import com.google.android.gms.internal.zzaov;
import com.google.android.gms.internal.zzapr;

public final class UnsubscribeIntentCall extends DataCall {
    final PendingIntent intent;

    @Override
    protected final void zza(Api$zzb apiClient) throws RemoteException {
        zzaog fitnessClient = (zzaog) apiClient;
        zzapr callback = new zzapr(this);
        ((zzaov) fitnessClient.zzxD()).zza(new zzq(this.intent, callback));
    }

    public UnsubscribeIntentCall(GoogleApiClient googleApiClient, PendingIntent intent) {
        super(googleApiClient);
        this.intent = intent;
    }
}
