// Stand-in for Play Services drive's DriveFolder with the result types of its calls.
package com.google.android.gms.drive;

import com.google.android.gms.common.api.Result;

public interface DriveFolder {
    interface DriveFileResult extends Result {
        DriveFile getDriveFile();
    }

    interface DriveFolderResult extends Result {
        DriveFolder getDriveFolder();
    }
}
