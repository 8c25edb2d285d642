/*
 * Snapshot-list result that keeps a Status but builds its buffer from a fixed code.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.snapshot.SnapshotMetadataBuffer;
import com.google.android.gms.games.snapshot.Snapshots$LoadSnapshotsResult;

final class LoadSnapshotsResult implements Snapshots$LoadSnapshotsResult {
    final Status status;

    LoadSnapshotsResult(Status status) {
        this.status = status;
    }

    /**
     * Unlike LoadQuestsResult, this ignores the stored status and always passes 14 to
     * DataHolder.zzcJ. A new buffer is created on each call.
     */
    @Override // com.google.android.gms.games.snapshot.Snapshots.LoadSnapshotsResult
    public final SnapshotMetadataBuffer getSnapshots() {
        return new SnapshotMetadataBuffer(DataHolder.zzcJ(14));
    }

    @Override
    public final Status getStatus() {
        return status;
    }

    /**
     * Does nothing, because this object keeps no reference to the buffers it returns.
     */
    @Override // com.google.android.gms.games.snapshot.Snapshots.LoadSnapshotsResult
    public final void release() {
    }
}
