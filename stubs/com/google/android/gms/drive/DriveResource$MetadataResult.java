// Stand-in for Play Services drive's DriveResource.MetadataResult; top-level because the callers spell it DriveResource$MetadataResult.
package com.google.android.gms.drive;

import com.google.android.gms.common.api.Result;

public interface DriveResource$MetadataResult extends Result {
    Metadata getMetadata();
}
