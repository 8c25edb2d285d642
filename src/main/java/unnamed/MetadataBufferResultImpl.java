/*
 * Carries the status, a possibly null MetadataBuffer and a boolean from a metadata query. release
 * frees the buffer, and does nothing when the buffer is null, as in error results.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.drive.DriveApi;
import com.google.android.gms.drive.MetadataBuffer;

public final class MetadataBufferResultImpl implements com.google.android.gms.drive.DriveApi$MetadataBufferResult {
    private final Status status;
    private final MetadataBuffer metadataBuffer;
    /**
     * MetadataBufferResultCallback fills this from the response's zzBk(), and error paths set it
     * to false.
     */
    private final boolean fromCache;

    public MetadataBufferResultImpl(Status status, MetadataBuffer metadataBuffer, boolean fromCache) {
        this.status = status;
        this.metadataBuffer = metadataBuffer;
        this.fromCache = fromCache;
    }

    @Override
    public final MetadataBuffer getMetadataBuffer() {
        return this.metadataBuffer;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }

    @Override
    public final void release() {
        if(this.metadataBuffer != null) {
            this.metadataBuffer.release();
        }

    }
}
