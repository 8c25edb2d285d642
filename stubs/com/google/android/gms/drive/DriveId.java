// Stand-in for Play Services drive's DriveId (the id of a file or folder).
package com.google.android.gms.drive;

public class DriveId {
}
