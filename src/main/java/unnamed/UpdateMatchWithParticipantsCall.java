/*
 * Updates a match with new data, a pending participant and participant results. All four values
 * are stored at construction, and zza passes them in that order with this call to
 * GamesClientImpl.zza.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api$zzb;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.GamesClientImpl;
import com.google.android.gms.games.multiplayer.ParticipantResult;

public final class UpdateMatchWithParticipantsCall extends UpdateMatchCallBase {
    final String matchId;
    final byte[] data;
    final String pendingParticipantId;
    final ParticipantResult[] results;
    @Override
    protected final void zza(Api$zzb zzb) throws RemoteException {
        ((GamesClientImpl) zzb).zza(this, matchId, data, pendingParticipantId, results);
    }
    public UpdateMatchWithParticipantsCall(GoogleApiClient googleApiClient, String matchId, byte[] data, String pendingParticipantId, ParticipantResult[] results) {
        super(googleApiClient, (byte)0);
        this.matchId = matchId;
        // The data and results arrays are stored by reference, not copied, so edits to them before
        // zza runs reach the request.
        this.data = data;
        this.pendingParticipantId = pendingParticipantId;
        this.results = results;
    }
}
