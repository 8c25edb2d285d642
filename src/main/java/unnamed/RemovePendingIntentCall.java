/*
 * Removes a registered PendingIntent through a zzaok client. zza sends zzxD(), taken as zzaoz, a
 * zzbh built from the intent and a zzapr holding this call.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.fitness.request.zzbh;
import com.google.android.gms.internal.zzaok;
import com.google.android.gms.internal.zzaoz;
import com.google.android.gms.internal.zzapr;

public final class RemovePendingIntentCall extends SessionWriteCall {
    /**
     * No request code is stored here, unlike AddPendingIntentCall; the intent alone is passed to
     * zzbh.
     */
    final PendingIntent intent;

    @Override
    protected final void zza(com.google.android.gms.common.api.Api$zzb client) throws RemoteException {
        zzaok fitClient = (zzaok) client;
        zzapr resultCallback = new zzapr(this);
        ((zzaoz) fitClient.zzxD()).zza(new zzbh(intent, resultCallback));
    }

    public RemovePendingIntentCall(GoogleApiClient client, PendingIntent intent) {
        super(client);
        this.intent = intent;
    }
}
