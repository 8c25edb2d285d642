/*
 * Sends one Session through a zzaok client as a session write call. zza passes zzxD(), taken as
 * zzaoz, a zzbd built from the stored Session and a zzapr holding this call.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.fitness.data.Session;
import com.google.android.gms.fitness.request.zzbd;
import com.google.android.gms.internal.zzaok;
import com.google.android.gms.internal.zzaoz;
import com.google.android.gms.internal.zzapr;

public final class SessionCreateCall extends SessionWriteCall {
    /**
     * Stored as given; no null check is made before zza sends it.
     */
    final Session session;

    @Override
    protected final void zza(com.google.android.gms.common.api.Api$zzb client) throws RemoteException {
        zzaok fitClient = (zzaok) client;
        zzapr resultCallback = new zzapr(this);
        ((zzaoz) fitClient.zzxD()).zza(new zzbd(session, resultCallback));
    }

    public SessionCreateCall(GoogleApiClient client, Session session) {
        super(client);
        this.session = session;
    }
}
