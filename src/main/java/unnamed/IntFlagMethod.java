/*
 * Players call that forwards a limit and a reload flag to GamesClientImpl.zza, with the middle
 * boolean fixed to false.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api$zzb;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.GamesClientImpl;

public final class IntFlagMethod extends PlayersMethodBase {
    final int limit;

    final boolean forceReload;

    /**
     * Compared with IntMethod, which sends (limit, true, false), this sends (limit, false,
     * forceReload).
     */
    @Override
    protected final void zza(Api$zzb clientImpl) throws RemoteException {
        ((GamesClientImpl) clientImpl).zza(this, limit, false, forceReload);
    }

    public IntFlagMethod(GoogleApiClient googleApiClient, int limit, boolean forceReload) {
        super(googleApiClient);
        this.limit = limit;
        this.forceReload = forceReload;
    }
}
