// Stand-in for Play Services drive's DriveContents, the opened contents of a file.
package com.google.android.gms.drive;

public interface DriveContents {
    // Closes the contents.
    void zzAr();
}
