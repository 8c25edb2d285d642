/*
 * Immutable pair of a Status and a DriveId from an id lookup. The id is null whenever the result
 * was built from an error or a bare status.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.drive.DriveApi;
import com.google.android.gms.drive.DriveId;

public final class DriveIdResultImpl implements DriveApi.DriveIdResult {
    private final Status status;
    private final DriveId driveId;

    public DriveIdResultImpl(Status status, DriveId driveId) {
        this.status = status;
        this.driveId = driveId;
    }

    @Override
    public final DriveId getDriveId() {
        return this.driveId;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }
}
