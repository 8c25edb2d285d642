// Stand-in for Play Services drive's request to delete a resource (zzahr).
package com.google.android.gms.internal;

import com.google.android.gms.drive.DriveId;

public final class zzahr {
    private final DriveId driveId;

    public zzahr(DriveId driveId) {
        this.driveId = driveId;
    }
}
