/*
 * Turns a Drive service reply into a MetadataBufferResult for the waiting holder. An error gives
 * the status, no buffer and false. A zzajt response gives Status.zzazx, a MetadataBuffer over its
 * zzBj() data, and the boolean from zzBk().
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.drive.DriveApi;
import com.google.android.gms.drive.MetadataBuffer;
import com.google.android.gms.internal.zzaad;
import com.google.android.gms.internal.zzagu;
import com.google.android.gms.internal.zzajt;

public final class MetadataBufferResultCallback extends zzagu {
    private final com.google.android.gms.internal.zzaad$zzb<com.google.android.gms.drive.DriveApi$MetadataBufferResult> resultHolder;

    public MetadataBufferResultCallback(com.google.android.gms.internal.zzaad$zzb<com.google.android.gms.drive.DriveApi$MetadataBufferResult> resultHolder) {
        this.resultHolder = resultHolder;
    }

    @Override
    public final void onError(Status status) {
        this.resultHolder.setResult(new MetadataBufferResultImpl(status, null, false));
    }

    @Override
    public final void zza(zzajt metadataResponse) {
        // From here on the result holds the buffer, and its release method frees it.
        MetadataBuffer metadataBuffer = new MetadataBuffer(metadataResponse.zzBj());
        this.resultHolder.setResult(new MetadataBufferResultImpl(Status.zzazx, metadataBuffer, metadataResponse.zzBk()));
    }
}
