/*
 * Players call that sends only a name to GamesClientImpl.zza, with the boolean argument always
 * false.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api$zzb;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.GamesClientImpl;

public final class GameNameMethod extends PlayersMethodBase {
    final String name;

    /**
     * Equivalent to GameNameFlagMethod built with enabled = false.
     */
    @Override
    protected final void zza(Api$zzb clientImpl) throws RemoteException {
        ((GamesClientImpl) clientImpl).zza(this, name, false);
    }

    public GameNameMethod(GoogleApiClient googleApiClient, String name) {
        super(googleApiClient);
        this.name = name;
    }
}
