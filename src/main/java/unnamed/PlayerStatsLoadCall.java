/*
 * Loads player stats. The constructor stores the forceReload flag, and zza passes it with this
 * call to the boolean overload of GamesClientImpl.zze; PlayerStatsCallBase builds the result.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api$zzb;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.GamesClientImpl;

public final class PlayerStatsLoadCall extends PlayerStatsCallBase {
    final boolean forceReload;
    @Override
    protected final void zza(Api$zzb zzb) throws RemoteException {
        ((GamesClientImpl) zzb).zze(this, forceReload);
    }
    public PlayerStatsLoadCall(GoogleApiClient googleApiClient, boolean forceReload) {
        super(googleApiClient, (byte)0);
        this.forceReload = forceReload;
    }
}
