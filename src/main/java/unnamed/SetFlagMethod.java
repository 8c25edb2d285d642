/*
 * Snapshot-listing call that sends one reload flag to GamesClientImpl.zzf and gets its
 * LoadSnapshotsResult from LoadSnapshotsBase.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api$zzb;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.GamesClientImpl;

public final class SetFlagMethod extends LoadSnapshotsBase {
    final boolean forceReload;

    /**
     * Only the flag is forwarded, unchanged.
     */
    @Override
    protected final void zza(Api$zzb clientImpl) throws RemoteException {
        ((GamesClientImpl) clientImpl).zzf(this, forceReload);
    }

    public SetFlagMethod(GoogleApiClient googleApiClient, boolean forceReload) {
        super(googleApiClient, (byte) 0);
        this.forceReload = forceReload;
    }
}
