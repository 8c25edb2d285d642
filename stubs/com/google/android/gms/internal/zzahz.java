// Stand-in for Play Services drive's file by its id (zzahz).
package com.google.android.gms.internal;

import com.google.android.gms.drive.DriveFile;
import com.google.android.gms.drive.DriveId;

public class zzahz implements DriveFile {
    private final DriveId driveId;

    public zzahz(DriveId driveId) {
        this.driveId = driveId;
    }

    public DriveId getDriveId() {
        return driveId;
    }
}
