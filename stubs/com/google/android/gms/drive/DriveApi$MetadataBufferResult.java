// Stand-in for Play Services drive's DriveApi.MetadataBufferResult; top-level because MetadataBufferCallback spells it DriveApi$MetadataBufferResult.
package com.google.android.gms.drive;

import com.google.android.gms.common.api.Releasable;
import com.google.android.gms.common.api.Result;

public interface DriveApi$MetadataBufferResult extends Releasable, Result {
    MetadataBuffer getMetadataBuffer();
}
