/*
 * Adds a participant id to the match id kept by CancelMatchCallBase. When the call runs, zza casts
 * the client to GamesClientImpl and passes this call and the participant id to zzf.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api$zzb;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.GamesClientImpl;

public final class CancelMatchCall extends CancelMatchCallBase {
    final String participantId;
    @Override
    protected final void zza(Api$zzb zzb) throws RemoteException {
        ((GamesClientImpl) zzb).zzf(this, participantId);
    }
    /**
     * The match id goes to the base class, where CancelMatchResultImpl reads it back.
     */
    public CancelMatchCall(String matchId, GoogleApiClient googleApiClient, String participantId) {
        super(matchId, googleApiClient);
        this.participantId = participantId;
    }
}
