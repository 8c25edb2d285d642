// Stand-in for Play Services drive's request to commit contents with metadata (zzahb).
package com.google.android.gms.internal;

import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.metadata.internal.MetadataBundle;
import com.google.android.gms.drive.zzl;

public final class zzahb {
    private final DriveId driveId;
    private final MetadataBundle metadata;
    private final int requestId;
    private final boolean validForConflictDetection;
    private final zzl options;

    public zzahb(DriveId driveId, MetadataBundle metadata, int requestId, boolean validForConflictDetection, zzl options) {
        this.driveId = driveId;
        this.metadata = metadata;
        this.requestId = requestId;
        this.validForConflictDetection = validForConflictDetection;
        this.options = options;
    }
}
