/*
 * Unregisters a sensor listener through a zzaoj client. zza sends zzxD(), taken as zzaoy, a zzax
 * built from the sink, the PendingIntent and an UnregisterCallback. Both Status hooks return their
 * input unchanged.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.zzs;
import com.google.android.gms.fitness.request.zzax;
import com.google.android.gms.internal.zzaoj;
import com.google.android.gms.internal.zzaoy;

public final class UnregisterListenerCall extends SensorsStatusCall {
    /**
     * Run only from UnregisterCallback, and only when the service returns a successful Status.
     * Nothing in this class calls it directly.
     */
    final Remover listener;
    final zzs sink;
    final PendingIntent intent;

    @Override
    protected final void zza(com.google.android.gms.common.api.Api$zzb client) throws RemoteException {
        zzaoj fitClient = (zzaoj) client;
        // This call itself is the zzaad$zzb that receives the Status, and the listener goes along
        // so that UnregisterCallback can drop it on success.
        UnregisterCallback unregisterCallback = new UnregisterCallback(this, listener);
        ((zzaoy) fitClient.zzxD()).zza(new zzax(sink, intent, unregisterCallback));
    }

    public UnregisterListenerCall(GoogleApiClient client, Remover listener, zzs sink, PendingIntent intent) {
        super(client);
        this.listener = listener;
        this.sink = sink;
        this.intent = intent;
    }

    @Override
    protected final Status toStatus(Status status) {
        return status;
    }

    @Override
    protected final Result zzc(Status status) {
        return status;
    }
}
