/*
 * Players call that asks GamesClientImpl.zza for the "played_with" collection, with a limit and a
 * caller-chosen reload flag.
 */
package unnamed;

import com.google.android.gms.common.api.Api$zzb;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.GamesClientImpl;

public final class PlayedWithIntFlagMethod extends PlayersMethodBase {
    final int limit;

    final boolean forceReload;

    /**
     * Sends ("played_with", limit, false, forceReload). Unlike most methods here, it declares no
     * RemoteException.
     */
    @Override
    protected final void zza(Api$zzb clientImpl) {
        ((GamesClientImpl) clientImpl).zza(this, "played_with", limit, false, forceReload);
    }

    public PlayedWithIntFlagMethod(GoogleApiClient googleApiClient, int limit, boolean forceReload) {
        super(googleApiClient);
        this.limit = limit;
        this.forceReload = forceReload;
    }
}
