/*
 * Milestone-claim call that sends two strings to GamesClientImpl.zzb and reports a
 * ClaimMilestoneResult.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api$zzb;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.GamesClientImpl;

public final class TwoStringMethod extends ClaimMilestoneBase {
    final String key;
    final String value;

    /**
     * key is passed before value, so constructor argument order decides what the client receives.
     */
    @Override
    protected final void zza(Api$zzb clientImpl) throws RemoteException {
        ((GamesClientImpl) clientImpl).zzb(this, key, value);
    }

    public TwoStringMethod(GoogleApiClient googleApiClient, String key, String value) {
        super(googleApiClient, (byte) 0);
        this.key = key;
        this.value = value;
    }
}
