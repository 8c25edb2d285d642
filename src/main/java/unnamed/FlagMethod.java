/*
 * Players call that forwards a single reload flag to GamesClientImpl.zza, with PlayersMethodBase
 * supplying the PlayersResult.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api$zzb;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.GamesClientImpl;

public final class FlagMethod extends PlayersMethodBase {
    final boolean forceReload;

    /**
     * The flag goes through unchanged, and the client must be a GamesClientImpl or the cast
     * throws.
     */
    @Override
    protected final void zza(Api$zzb clientImpl) throws RemoteException {
        ((GamesClientImpl) clientImpl).zza(this, forceReload);
    }

    public FlagMethod(GoogleApiClient googleApiClient, boolean forceReload) {
        super(googleApiClient);
        this.forceReload = forceReload;
    }
}
