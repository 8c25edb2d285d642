// Stand-in for Play Services drive's response with a resource id (zzajn). No service sends one here.
package com.google.android.gms.internal;

import com.google.android.gms.drive.DriveId;

public final class zzajn {
    private DriveId driveId;

    public DriveId getDriveId() {
        return driveId;
    }
}
