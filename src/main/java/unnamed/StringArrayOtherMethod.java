/*
 * Request-update call that sends an array of ids to GamesClientImpl.zzc.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api$zzb;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.GamesClientImpl;

public final class StringArrayOtherMethod extends UpdateRequestsBase {
    final String[] ids;

    /**
     * This zzc is the client's method, not the base's Status-to-result zzc. The array goes out
     * uncopied.
     */
    @Override
    protected final void zza(Api$zzb clientImpl) throws RemoteException {
        ((GamesClientImpl) clientImpl).zzc(this, ids);
    }

    public StringArrayOtherMethod(GoogleApiClient googleApiClient, String[] ids) {
        super(googleApiClient, (byte) 0);
        this.ids = ids;
    }
}
