// Stand-in for Play Services drive's request to list the parents of a resource (zzajb).
package com.google.android.gms.internal;

import com.google.android.gms.drive.DriveId;

public final class zzajb {
    private final DriveId driveId;

    public zzajb(DriveId driveId) {
        this.driveId = driveId;
    }
}
