// Stand-in for Play Services drive's folder by its id (zzaib).
package com.google.android.gms.internal;

import com.google.android.gms.drive.DriveFolder;
import com.google.android.gms.drive.DriveId;

public class zzaib implements DriveFolder {
    private final DriveId driveId;

    public zzaib(DriveId driveId) {
        this.driveId = driveId;
    }

    public DriveId getDriveId() {
        return driveId;
    }
}
