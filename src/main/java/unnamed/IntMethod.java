/*
 * Players call that sends a limit to GamesClientImpl.zza with both booleans fixed, as true then
 * false.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api$zzb;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.GamesClientImpl;

public final class IntMethod extends PlayersMethodBase {
    final int limit;

    /**
     * For example, limit 25 becomes zza(this, 25, true, false), whatever else the caller wants.
     */
    @Override
    protected final void zza(Api$zzb clientImpl) throws RemoteException {
        ((GamesClientImpl) clientImpl).zza(this, limit, true, false);
    }

    public IntMethod(GoogleApiClient googleApiClient, int limit) {
        super(googleApiClient);
        this.limit = limit;
    }
}
