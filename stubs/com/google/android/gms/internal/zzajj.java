// Stand-in for Play Services drive's response with the file upload preferences (zzajj). No service sends one here.
package com.google.android.gms.internal;

import com.google.android.gms.drive.FileUploadPreferences;

public final class zzajj {
    private FileUploadPreferences preferences;

    public FileUploadPreferences zzBf() {
        return preferences;
    }
}
