/*
 * Call that sends a single name to GamesClientImpl.zzh and reports through the AcceptQuestResult
 * of its base.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api$zzb;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.GamesClientImpl;

public final class NameLookupMethod extends AcceptQuestBase {
    final String name;

    /**
     * The name goes out as given, and a null stays null.
     */
    @Override
    protected final void zza(Api$zzb clientImpl) throws RemoteException {
        ((GamesClientImpl) clientImpl).zzh(this, name);
    }

    public NameLookupMethod(GoogleApiClient googleApiClient, String name) {
        super(googleApiClient, (byte) 0);
        this.name = name;
    }
}
