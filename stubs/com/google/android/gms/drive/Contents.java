// Stand-in for Play Services drive's Contents, the service-side handle of opened file contents.
package com.google.android.gms.drive;

public class Contents {
    private DriveId driveId;
    private int requestId;
    private boolean validForConflictDetection;

    public DriveId getDriveId() {
        return driveId;
    }

    public int getRequestId() {
        return requestId;
    }

    public boolean zzAo() {
        return validForConflictDetection;
    }
}
