// Stand-in for Play Services drive's request of a resource by id and mode (zzaks).
package com.google.android.gms.internal;

import com.google.android.gms.drive.DriveId;

public final class zzaks {
    private final DriveId driveId;
    private final int mode;

    public zzaks(DriveId driveId, int mode) {
        this.driveId = driveId;
        this.mode = mode;
    }
}
