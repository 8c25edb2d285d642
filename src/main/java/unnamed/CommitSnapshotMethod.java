/*
 * Commit call for a snapshot that keeps the snapshot and its metadata change, then forwards both
 * to GamesClientImpl together with itself. It answers with the CommitSnapshotResult from its base.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api$zzb;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.GamesClientImpl;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;

public final class CommitSnapshotMethod extends CommitSnapshotBase {
    final SnapshotMetadataChange metadataChange;

    final Snapshot snapshot;

    /**
     * Casts the client to GamesClientImpl, so any other Api$zzb throws ClassCastException. The
     * snapshot comes before the metadata change in the forwarded arguments.
     */
    @Override
    protected final void zza(Api$zzb clientImpl) throws RemoteException {
        ((GamesClientImpl) clientImpl).zza(this, snapshot, metadataChange);
    }

    public CommitSnapshotMethod(GoogleApiClient googleApiClient, Snapshot snapshot, SnapshotMetadataChange metadataChange) {
        // The (byte) 0 only picks the base constructor. Both fields are stored as given, with no
        // null check.
        super(googleApiClient, (byte) 0);
        this.snapshot = snapshot;
        this.metadataChange = metadataChange;
    }
}
