// Stand-in for Play Services drive's request to trash a resource (zzalh).
package com.google.android.gms.internal;

import com.google.android.gms.drive.DriveId;

public final class zzalh {
    private final DriveId driveId;

    public zzalh(DriveId driveId) {
        this.driveId = driveId;
    }
}
