/*
 * Loads one match by id: the constructor keeps the id, zza passes it with this call to
 * GamesClientImpl.zzg, and LoadMatchCallBase builds the result.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api$zzb;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.GamesClientImpl;

public final class LoadMatchCall extends LoadMatchCallBase {
    final String matchId;
    @Override
    protected final void zza(Api$zzb zzb) throws RemoteException {
        ((GamesClientImpl) zzb).zzg(this, matchId);
    }
    public LoadMatchCall(GoogleApiClient googleApiClient, String matchId) {
        super(googleApiClient, (byte)0);
        this.matchId = matchId;
    }
}
