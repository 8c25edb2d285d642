// Stand-in for Play Services drive's request to set a resource pinned (zzair).
package com.google.android.gms.internal;

import com.google.android.gms.drive.DriveId;

public final class zzair {
    private final DriveId driveId;
    private final boolean pinned;

    public zzair(DriveId driveId, boolean pinned) {
        this.driveId = driveId;
        this.pinned = pinned;
    }
}
