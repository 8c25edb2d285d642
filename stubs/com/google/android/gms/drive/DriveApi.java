// Stand-in for Play Services drive's DriveApi: the result types of its calls (the ones the callers spell DriveApi$X are top-level).
package com.google.android.gms.drive;

import com.google.android.gms.common.api.Result;

public interface DriveApi {
    interface DriveIdResult extends Result {
        DriveId getDriveId();
    }
}
