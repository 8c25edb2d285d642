/*
 * Players call for the "played_with" collection with only a limit, and with the booleans fixed to
 * true and false.
 */
package unnamed;

import com.google.android.gms.common.api.Api$zzb;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.GamesClientImpl;

public final class PlayedWithIntMethod extends PlayersMethodBase {
    final int limit;

    /**
     * Matches PlayedWithIntFlagMethod except for the fixed (true, false) in place of (false,
     * forceReload).
     */
    @Override
    protected final void zza(Api$zzb clientImpl) {
        ((GamesClientImpl) clientImpl).zza(this, "played_with", limit, true, false);
    }

    public PlayedWithIntMethod(GoogleApiClient googleApiClient, int limit) {
        super(googleApiClient);
        this.limit = limit;
    }
}
