/*
 * Leaves a match while naming a pending participant: both ids are stored at construction, and zza
 * sends them with this call to GamesClientImpl.zza. LeaveMatchCallBase builds the result.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api$zzb;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.GamesClientImpl;

public final class LeaveMatchWithPendingCall extends LeaveMatchCallBase {
    final String matchId;
    final String pendingParticipantId;
    @Override
    protected final void zza(Api$zzb zzb) throws RemoteException {
        ((GamesClientImpl) zzb).zza(this, matchId, pendingParticipantId);
    }
    public LeaveMatchWithPendingCall(GoogleApiClient googleApiClient, String matchId, String pendingParticipantId) {
        super(googleApiClient, (byte)0);
        this.matchId = matchId;
        this.pendingParticipantId = pendingParticipantId;
    }
}
