// Stand-in for the Play Services games result of opening a snapshot (SnapshotBase's result), which no unnamed file holds.
package unnamed;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

final class SnapshotResult implements Result {
    private final Status status;

    SnapshotResult(Status status) {
        this.status = status;
    }

    @Override
    public Status getStatus() {
        return status;
    }
}
