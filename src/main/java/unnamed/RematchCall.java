/*
 * Requests a rematch of a given match: the constructor stores the match id, zza passes it with
 * this call to GamesClientImpl.zzc, and InitiateMatchCallBase builds the result.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api$zzb;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.GamesClientImpl;

public final class RematchCall extends InitiateMatchCallBase {
    final String matchId;
    @Override
    protected final void zza(Api$zzb zzb) throws RemoteException {
        ((GamesClientImpl) zzb).zzc(this, matchId);
    }
    public RematchCall(GoogleApiClient googleApiClient, String matchId) {
        super(googleApiClient, (byte)0);
        this.matchId = matchId;
    }
}
