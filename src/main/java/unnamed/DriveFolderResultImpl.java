/*
 * Immutable pair of the Status and DriveFolder from a folder-creating call. The folder is null on
 * error or bare-status results, so check the status first.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.drive.DriveFolder;

public final class DriveFolderResultImpl implements DriveFolder.DriveFolderResult {
    private final Status status;
    private final DriveFolder driveFolder;

    public DriveFolderResultImpl(Status status, DriveFolder driveFolder) {
        this.status = status;
        this.driveFolder = driveFolder;
    }

    @Override
    public final DriveFolder getDriveFolder() {
        return this.driveFolder;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }
}
