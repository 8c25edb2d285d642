// Stand-in for Play Services drive's request to create a folder (zzaho).
package com.google.android.gms.internal;

import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.metadata.internal.MetadataBundle;

public final class zzaho {
    private final DriveId parentId;
    private final MetadataBundle metadata;

    public zzaho(DriveId parentId, MetadataBundle metadata) {
        this.parentId = parentId;
        this.metadata = metadata;
    }
}
