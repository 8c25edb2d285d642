// Stand-in for Play Services drive's request to create a file (zzahm).
package com.google.android.gms.internal;

import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.metadata.internal.MetadataBundle;
import com.google.android.gms.drive.zzk;

public final class zzahm {
    private final DriveId parentId;
    private final MetadataBundle metadata;
    private final int requestId;
    private final int fileType;
    private final zzk options;

    public zzahm(DriveId parentId, MetadataBundle metadata, int requestId, int fileType, zzk options) {
        this.parentId = parentId;
        this.metadata = metadata;
        this.requestId = requestId;
        this.fileType = fileType;
        this.options = options;
    }
}
