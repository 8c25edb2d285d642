/*
 * Result type for deleting a snapshot that holds only the Status passed in.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.snapshot.Snapshots$DeleteSnapshotResult;

final class DeleteSnapshotResult implements Snapshots$DeleteSnapshotResult {
    final Status status;

    DeleteSnapshotResult(Status status) {
        this.status = status;
    }

    /**
     * Always null, so the deleted id is not available from this result, only the status.
     */
    @Override // com.google.android.gms.games.snapshot.Snapshots.DeleteSnapshotResult
    public final String getSnapshotId() {
        return null;
    }

    @Override
    public final Status getStatus() {
        return status;
    }
}
