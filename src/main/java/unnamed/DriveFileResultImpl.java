/*
 * Immutable pair of the Status and DriveFile from a file-creating call. The file is null when the
 * result was built from an error or a bare status, so check the status before reading the file.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.drive.DriveFile;
import com.google.android.gms.drive.DriveFolder;

public final class DriveFileResultImpl implements DriveFolder.DriveFileResult {
    private final Status status;
    private final DriveFile driveFile;

    public DriveFileResultImpl(Status status, DriveFile driveFile) {
        this.status = status;
        this.driveFile = driveFile;
    }

    @Override
    public final DriveFile getDriveFile() {
        return this.driveFile;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }
}
