/*
 * Completes the waiting DriveFolderResult holder from a Drive service reply. An error gives the
 * passed status and no folder. A zzajn response gives Status.zzazx and a zzaib built from its
 * drive id.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.drive.DriveFolder;
import com.google.android.gms.internal.zzaad;
import com.google.android.gms.internal.zzagu;
import com.google.android.gms.internal.zzaib;
import com.google.android.gms.internal.zzajn;

public final class DriveFolderResultCallback extends zzagu {
    private final com.google.android.gms.internal.zzaad$zzb<DriveFolder.DriveFolderResult> resultHolder;

    public DriveFolderResultCallback(com.google.android.gms.internal.zzaad$zzb<DriveFolder.DriveFolderResult> resultHolder) {
        this.resultHolder = resultHolder;
    }

    @Override
    public final void onError(Status status) {
        this.resultHolder.setResult(new DriveFolderResultImpl(status, null));
    }

    @Override
    public final void zza(zzajn response) {
        // Only the response's drive id goes into the folder object; any other data in the response
        // is dropped.
        this.resultHolder.setResult(new DriveFolderResultImpl(Status.zzazx, new zzaib(response.getDriveId())));
    }
}
