/*
 * Stops a session through a zzaok client. zza sends zzxD(), taken as zzaoz, a zzbf built from the
 * stored id and name and a SessionStopCallback holding this call. zzc turns a bare Status into a
 * SessionStopResult.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.request.zzbf;
import com.google.android.gms.fitness.result.SessionStopResult;
import com.google.android.gms.internal.zzaok;
import com.google.android.gms.internal.zzaoz;

public final class StopSessionCall extends SessionCall {
    final String sessionId;
    final String sessionName;

    @Override
    protected final void zza(com.google.android.gms.common.api.Api$zzb client) throws RemoteException {
        zzaok fitClient = (zzaok) client;
        // Like ReadSessionCall, this uses its own callback type rather than zzapr, since the
        // result is a SessionStopResult.
        SessionStopCallback sessionStopCallback = new SessionStopCallback(this);
        ((zzaoz) fitClient.zzxD()).zza(new zzbf(this.sessionId, this.sessionName, sessionStopCallback));
    }

    @Override
    protected final Result zzc(Status status) {
        return SessionStopResult.zzaj(status);
    }

    public StopSessionCall(GoogleApiClient client, String str) {
        super(client);
        // The only constructor always leaves the id null. Every zzbf this class sends therefore
        // carries just the string the caller passed as the name.
        this.sessionId = null;
        this.sessionName = str;
    }
}
