/*
 * Pairs a Status with DriveContents from a Drive contents request. The contents may be null, and
 * release hands them to zzAr when they are present.
 */
package unnamed;

import com.google.android.gms.common.api.Releasable;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.drive.DriveApi;
import com.google.android.gms.drive.DriveContents;

public final class DriveContentsResultImpl implements Releasable, com.google.android.gms.drive.DriveApi$DriveContentsResult {
    private final Status status;
    private final DriveContents driveContents;

    public DriveContentsResultImpl(Status status, DriveContents driveContents) {
        this.status = status;
        this.driveContents = driveContents;
    }

    @Override
    public final DriveContents getDriveContents() {
        return this.driveContents;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }

    @Override
    public final void release() {
        // The contents are null when the result is built from a bare status, as
        // DriveContentsOperation.zzc does.
        if(this.driveContents != null) {
            this.driveContents.zzAr();
        }

    }
}
