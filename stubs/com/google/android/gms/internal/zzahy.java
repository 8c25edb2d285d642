// Stand-in for Play Services drive's opened file contents (zzahy).
package com.google.android.gms.internal;

import com.google.android.gms.drive.Contents;
import com.google.android.gms.drive.DriveContents;
import com.google.android.gms.drive.DriveId;

public class zzahy implements DriveContents {
    private final Contents contents;

    public zzahy(Contents contents) {
        this.contents = contents;
    }

    public static Contents a(zzahy driveContents) {
        return driveContents.contents;
    }

    public DriveId getDriveId() {
        return contents.getDriveId();
    }

    @Override
    public void zzAr() {
    }
}
