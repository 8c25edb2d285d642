/*
 * Completes a waiting DriveIdResult from whichever reply the Drive service sends. An error gives
 * the status and a null id. A zzajn reply supplies its drive id directly, and a zzajy metadata
 * reply supplies the id of a zzahq built from zzBm().
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.drive.DriveApi;
import com.google.android.gms.internal.zzaad;
import com.google.android.gms.internal.zzagu;
import com.google.android.gms.internal.zzahq;
import com.google.android.gms.internal.zzajn;
import com.google.android.gms.internal.zzajy;

public final class DriveIdResultCallback extends zzagu {
    private final com.google.android.gms.internal.zzaad$zzb<DriveApi.DriveIdResult> resultHolder;

    public DriveIdResultCallback(com.google.android.gms.internal.zzaad$zzb<DriveApi.DriveIdResult> resultHolder) {
        this.resultHolder = resultHolder;
    }

    @Override
    public final void onError(Status status) {
        this.resultHolder.setResult(new DriveIdResultImpl(status, null));
    }

    @Override
    public final void zza(zzajn response) {
        this.resultHolder.setResult(new DriveIdResultImpl(Status.zzazx, response.getDriveId()));
    }

    @Override
    public final void zza(zzajy metadataResponse) {
        // Both success paths report Status.zzazx; the only difference is where the id comes from.
        this.resultHolder.setResult(new DriveIdResultImpl(Status.zzazx, new zzahq(metadataResponse.zzBm()).getDriveId()));
    }
}
