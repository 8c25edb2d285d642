/*
 * Players call that sends a name together with a caller-chosen flag to GamesClientImpl.zza.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api$zzb;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.GamesClientImpl;

public final class GameNameFlagMethod extends PlayersMethodBase {
    final String name;

    final boolean enabled;

    /**
     * Forwards name then enabled. GameNameMethod uses the same client overload with the flag fixed
     * to false.
     */
    @Override
    protected final void zza(Api$zzb clientImpl) throws RemoteException {
        ((GamesClientImpl) clientImpl).zza(this, name, enabled);
    }

    public GameNameFlagMethod(GoogleApiClient googleApiClient, String name, boolean enabled) {
        super(googleApiClient);
        this.name = name;
        this.enabled = enabled;
    }
}
