// Stand-in for Play Services drive's request to set the parents of a resource (zzala).
package com.google.android.gms.internal;

import com.google.android.gms.drive.DriveId;
import java.util.List;

public final class zzala {
    private final DriveId driveId;
    private final List parentIds;

    public zzala(DriveId driveId, List parentIds) {
        this.driveId = driveId;
        this.parentIds = parentIds;
    }
}
