// Stand-in for Play Services drive's response with the metadata of a resource (zzajy). No service sends one here.
package com.google.android.gms.internal;

import com.google.android.gms.drive.metadata.internal.MetadataBundle;

public final class zzajy {
    private MetadataBundle metadata;

    public MetadataBundle zzBm() {
        return metadata;
    }
}
