/*
 * Sends a stored SessionInsertRequest through a zzaok client.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.fitness.request.SessionInsertRequest;
import com.google.android.gms.internal.zzaok;
import com.google.android.gms.internal.zzaoz;
import com.google.android.gms.internal.zzapr;

public final class InsertSessionCall extends SessionWriteCall {
    /**
     * Kept exactly as the caller gave it. zza never sends this object itself: it builds a new
     * SessionInsertRequest from it plus a zzapr that holds this call, and passes that to zzxD(),
     * taken as zzaoz.
     */
    final SessionInsertRequest request;

    @Override
    protected final void zza(com.google.android.gms.common.api.Api$zzb client) throws RemoteException {
        zzaok fitClient = (zzaok) client;
        zzapr resultCallback = new zzapr(this);
        ((zzaoz) fitClient.zzxD()).zza(new SessionInsertRequest(request, resultCallback));
    }

    public InsertSessionCall(GoogleApiClient client, SessionInsertRequest request) {
        super(client);
        this.request = request;
    }
}
