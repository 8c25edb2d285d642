/*
 * A RecordingStatusCall that sends a Subscription through a zzaoi client. zza passes zzxD(), taken
 * as zzaox, a zzbm built from the subscription, a fixed false, and a zzapr holding this call.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.fitness.data.Subscription;
import com.google.android.gms.fitness.request.zzbm;
import com.google.android.gms.internal.zzaoi;
import com.google.android.gms.internal.zzaox;
import com.google.android.gms.internal.zzapr;

public final class SubscribeCall extends RecordingStatusCall {
    final Subscription subscription;

    @Override
    protected final void zza(com.google.android.gms.common.api.Api$zzb client) throws RemoteException {
        zzaoi fitClient = (zzaoi) client;
        // The boolean given to zzbm is always false for this class; no constructor argument can
        // change it.
        zzapr resultCallback = new zzapr(this);
        ((zzaox) fitClient.zzxD()).zza(new zzbm(subscription, false, resultCallback));
    }

    public SubscribeCall(GoogleApiClient client, Subscription subscription) {
        super(client);
        this.subscription = subscription;
    }
}
