/*
 * Snapshot-open call that forwards a name, a reload flag and an int limit to GamesClientImpl.zza,
 * with its result made by SnapshotBase.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api$zzb;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.GamesClientImpl;

public final class OpenSnapshotMethod extends SnapshotBase {
    final int limit;

    final String name;

    final boolean forceReload;

    /**
     * The forwarded order is name, forceReload, limit, matching the constructor parameters even
     * though the fields are declared in a different order.
     */
    @Override
    protected final void zza(Api$zzb clientImpl) throws RemoteException {
        ((GamesClientImpl) clientImpl).zza(this, name, forceReload, limit);
    }

    public OpenSnapshotMethod(GoogleApiClient googleApiClient, String name, boolean forceReload, int limit) {
        super(googleApiClient, (byte) 0);
        this.name = name;
        this.forceReload = forceReload;
        this.limit = limit;
    }
}
