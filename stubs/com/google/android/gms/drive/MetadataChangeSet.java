// Stand-in for Play Services drive's MetadataChangeSet: the metadata changes to apply.
package com.google.android.gms.drive;

import com.google.android.gms.drive.metadata.internal.MetadataBundle;

public final class MetadataChangeSet {
    private final MetadataBundle bundle = new MetadataBundle();

    public MetadataBundle zzAE() {
        return bundle;
    }
}
