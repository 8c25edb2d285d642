// Stand-in for Play Services drive's request to untrash a resource (zzall).
package com.google.android.gms.internal;

import com.google.android.gms.drive.DriveId;

public final class zzall {
    private final DriveId driveId;

    public zzall(DriveId driveId) {
        this.driveId = driveId;
    }
}
