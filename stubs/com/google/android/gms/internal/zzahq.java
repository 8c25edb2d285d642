// Stand-in for Play Services drive's metadata read from a bundle (zzahq).
package com.google.android.gms.internal;

import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.Metadata;
import com.google.android.gms.drive.metadata.internal.MetadataBundle;

public final class zzahq extends Metadata {
    private final MetadataBundle bundle;
    private DriveId driveId;

    public zzahq(MetadataBundle bundle) {
        this.bundle = bundle;
    }

    public DriveId getDriveId() {
        return driveId;
    }
}
