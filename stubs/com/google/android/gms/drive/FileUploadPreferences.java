// Stand-in for Play Services drive's FileUploadPreferences (the upload preferences of the app).
package com.google.android.gms.drive;

public class FileUploadPreferences {
}
