// Stand-in for Play Services drive's request to update metadata (zzaln).
package com.google.android.gms.internal;

import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.metadata.internal.MetadataBundle;

public final class zzaln {
    private final DriveId driveId;
    private final MetadataBundle metadata;

    public zzaln(DriveId driveId, MetadataBundle metadata) {
        this.driveId = driveId;
        this.metadata = metadata;
    }
}
