/*
 * Reads sessions through a zzaok client. zza hands zzxD(), taken as zzaoz, a new
 * SessionReadRequest built from the stored request and a SessionReadCallback holding this call.
 * zzc turns a bare Status into a SessionReadResult.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.request.SessionReadRequest;
import com.google.android.gms.fitness.result.SessionReadResult;
import com.google.android.gms.internal.zzaok;
import com.google.android.gms.internal.zzaoz;

public final class ReadSessionCall extends SessionCall {
    final SessionReadRequest request;

    @Override
    protected final void zza(com.google.android.gms.common.api.Api$zzb client) throws RemoteException {
        zzaok fitClient = (zzaok) client;
        // Unlike the session write calls, which use zzapr, this call wraps itself in
        // SessionReadCallback.
        SessionReadCallback sessionReadCallback = new SessionReadCallback(this);
        ((zzaoz) fitClient.zzxD()).zza(new SessionReadRequest(request, sessionReadCallback));
    }

    @Override
    protected final Result zzc(Status status) {
        return SessionReadResult.zzai(status);
    }

    public ReadSessionCall(GoogleApiClient client, SessionReadRequest request) {
        super(client);
        this.request = request;
    }
}
