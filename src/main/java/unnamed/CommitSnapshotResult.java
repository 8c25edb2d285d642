/*
 * Result type for committing a snapshot that keeps only its Status and exposes no metadata.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.google.android.gms.games.snapshot.Snapshots$CommitSnapshotResult;

final class CommitSnapshotResult implements Snapshots$CommitSnapshotResult {
    final Status status;

    CommitSnapshotResult(Status status) {
        this.status = status;
    }

    /**
     * Always null, even when the status reports success, so metadata must not be read from this
     * object.
     */
    @Override // com.google.android.gms.games.snapshot.Snapshots.CommitSnapshotResult
    public final SnapshotMetadata getSnapshotMetadata() {
        return null;
    }

    @Override
    public final Status getStatus() {
        return status;
    }
}
