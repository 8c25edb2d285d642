/*
 * Starts a turn-based match from a TurnBasedMatchConfig: the constructor keeps the config, zza
 * passes it with this call to GamesClientImpl.zza, and InitiateMatchCallBase builds the result.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api$zzb;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.GamesClientImpl;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatchConfig;

public final class CreateTurnBasedMatchCall extends InitiateMatchCallBase {
    final TurnBasedMatchConfig matchConfig;
    @Override
    protected final void zza(Api$zzb zzb) throws RemoteException {
        ((GamesClientImpl) zzb).zza(this, matchConfig);
    }
    public CreateTurnBasedMatchCall(GoogleApiClient googleApiClient, TurnBasedMatchConfig matchConfig) {
        super(googleApiClient, (byte)0);
        // The config is stored as given, not copied, so changes made to it before zza runs reach
        // the request.
        this.matchConfig = matchConfig;
    }
}
