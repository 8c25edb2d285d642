// Stand-in for Play Services drive's request to open contents (zzakj).
package com.google.android.gms.internal;

import com.google.android.gms.drive.DriveId;

public final class zzakj {
    private final DriveId driveId;
    private final int mode;
    private final int requestId;

    public zzakj(DriveId driveId, int mode, int requestId) {
        this.driveId = driveId;
        this.mode = mode;
        this.requestId = requestId;
    }
}
