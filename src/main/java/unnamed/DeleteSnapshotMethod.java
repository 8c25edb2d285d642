/*
 * Delete call that keeps a snapshot's metadata and, when zza runs, sends only that snapshot's id
 * to GamesClientImpl.zzi.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api$zzb;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.GamesClientImpl;
import com.google.android.gms.games.snapshot.SnapshotMetadata;

public final class DeleteSnapshotMethod extends DeleteSnapshotBase {
    final SnapshotMetadata metadata;

    /**
     * The id is read from the metadata here, not in the constructor, so a null metadata fails with
     * NullPointerException only when zza runs.
     */
    @Override
    protected final void zza(Api$zzb clientImpl) throws RemoteException {
        ((GamesClientImpl) clientImpl).zzi(this, metadata.getSnapshotId());
    }

    public DeleteSnapshotMethod(GoogleApiClient googleApiClient, SnapshotMetadata metadata) {
        super(googleApiClient, (byte) 0);
        this.metadata = metadata;
    }
}
