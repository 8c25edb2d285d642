/*
 * Loads matches filtered by a result limit and a list of statuses. Both are stored at
 * construction, and zza passes them with this call to GamesClientImpl.zza.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api$zzb;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.GamesClientImpl;

public final class LoadMatchesCall extends LoadMatchesCallBase {
    final int maxResults;
    final int[] statuses;
    @Override
    protected final void zza(Api$zzb zzb) throws RemoteException {
        ((GamesClientImpl) zzb).zza(this, maxResults, statuses);
    }
    public LoadMatchesCall(GoogleApiClient googleApiClient, int maxResults, int[] statuses) {
        super(googleApiClient, (byte)0);
        this.maxResults = maxResults;
        // The statuses array is kept by reference, so changes to it before zza runs reach the
        // request.
        this.statuses = statuses;
    }
}
