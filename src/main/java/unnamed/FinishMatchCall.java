/*
 * Finishes a match: the constructor stores the match id, the data bytes and the participant
 * results, and zza passes all three with this call to GamesClientImpl.zza. UpdateMatchCallBase
 * builds the result.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api$zzb;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.GamesClientImpl;
import com.google.android.gms.games.multiplayer.ParticipantResult;

public final class FinishMatchCall extends UpdateMatchCallBase {
    final String matchId;
    final byte[] data;
    final ParticipantResult[] results;
    @Override
    protected final void zza(Api$zzb zzb) throws RemoteException {
        ((GamesClientImpl) zzb).zza(this, matchId, data, results);
    }
    public FinishMatchCall(GoogleApiClient googleApiClient, String matchId, byte[] data, ParticipantResult[] results) {
        super(googleApiClient, (byte)0);
        this.matchId = matchId;
        // The byte and result arrays are kept by reference, not copied, so edits made to them
        // before zza runs reach the request.
        this.data = data;
        this.results = results;
    }
}
