/*
 * Completes the waiting DriveFileResult holder from a Drive service reply. An error gives the
 * passed status and no file. A zzajn response gives Status.zzazx and a zzahz built from its drive
 * id.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.drive.DriveFolder;
import com.google.android.gms.internal.zzaad;
import com.google.android.gms.internal.zzagu;
import com.google.android.gms.internal.zzahz;
import com.google.android.gms.internal.zzajn;

public final class DriveFileResultCallback extends zzagu {
    private final com.google.android.gms.internal.zzaad$zzb<DriveFolder.DriveFileResult> resultHolder;

    public DriveFileResultCallback(com.google.android.gms.internal.zzaad$zzb<DriveFolder.DriveFileResult> resultHolder) {
        this.resultHolder = resultHolder;
    }

    @Override
    public final void onError(Status status) {
        this.resultHolder.setResult(new DriveFileResultImpl(status, null));
    }

    @Override
    public final void zza(zzajn response) {
        // The new file object wraps only the drive id; nothing else from the response is kept.
        this.resultHolder.setResult(new DriveFileResultImpl(Status.zzazx, new zzahz(response.getDriveId())));
    }
}
