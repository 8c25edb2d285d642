// Stand-in for Play Services drive's resource (zzaie): a file or folder by its id.
package com.google.android.gms.internal;

import com.google.android.gms.drive.DriveId;

public class zzaie {
    public DriveId zzaKG;
}
