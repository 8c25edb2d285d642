/*
 * Leaves a match: the constructor keeps the match id, and zza passes it with this call to the
 * String overload of GamesClientImpl.zze. LeaveMatchCallBase builds the result.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api$zzb;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.GamesClientImpl;

public final class LeaveMatchCall extends LeaveMatchCallBase {
    final String matchId;
    @Override
    protected final void zza(Api$zzb zzb) throws RemoteException {
        ((GamesClientImpl) zzb).zze(this, matchId);
    }
    public LeaveMatchCall(GoogleApiClient googleApiClient, String matchId) {
        super(googleApiClient, (byte)0);
        this.matchId = matchId;
    }
}
