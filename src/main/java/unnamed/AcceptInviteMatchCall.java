/*
 * Accepts an invitation in three steps: the constructor stores the invitation id, zza later passes
 * this call and that id to GamesClientImpl.zzd, and InitiateMatchCallBase builds the result.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api$zzb;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.GamesClientImpl;

public final class AcceptInviteMatchCall extends InitiateMatchCallBase {
    final String invitationId;
    @Override
    protected final void zza(Api$zzb zzb) throws RemoteException {
        ((GamesClientImpl) zzb).zzd(this, invitationId);
    }
    public AcceptInviteMatchCall(GoogleApiClient googleApiClient, String invitationId) {
        super(googleApiClient, (byte)0);
        this.invitationId = invitationId;
    }
}
