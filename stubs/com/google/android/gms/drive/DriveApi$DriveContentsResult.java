// Stand-in for Play Services drive's DriveApi.DriveContentsResult; top-level because DriveContentsCallback2 spells it DriveApi$DriveContentsResult.
package com.google.android.gms.drive;

import com.google.android.gms.common.api.Result;

public interface DriveApi$DriveContentsResult extends Result {
    DriveContents getDriveContents();
}
