/*
 * Request-update call that sends an array of ids to GamesClientImpl.zzb, with UpdateRequestsBase
 * building the result.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api$zzb;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.GamesClientImpl;

public final class StringArrayMethod extends UpdateRequestsBase {
    final String[] ids;

    /**
     * It differs from StringArrayOtherMethod only in calling zzb instead of zzc on the client.
     */
    @Override
    protected final void zza(Api$zzb clientImpl) throws RemoteException {
        ((GamesClientImpl) clientImpl).zzb(this, ids);
    }

    public StringArrayMethod(GoogleApiClient googleApiClient, String[] ids) {
        super(googleApiClient, (byte) 0);
        this.ids = ids;
    }
}
