// Stand-in for Play Services drive's DrivePreferencesApi.FileUploadPreferencesResult; top-level because the callers spell it DrivePreferencesApi$FileUploadPreferencesResult.
package com.google.android.gms.drive;

import com.google.android.gms.common.api.Result;

public interface DrivePreferencesApi$FileUploadPreferencesResult extends Result {
    FileUploadPreferences getFileUploadPreferences();
}
