/*
 * Completes a MetadataBufferResult callback from a service reply. An error gives the status with a
 * null buffer. A response wraps response.zzBl() in a MetadataBuffer under Status.zzazx. Both paths
 * pass false as the third argument.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.drive.DriveApi$MetadataBufferResult;
import com.google.android.gms.drive.MetadataBuffer;
import com.google.android.gms.internal.zzaad$zzb;
import com.google.android.gms.internal.zzagu;
import com.google.android.gms.internal.zzajv;

public final class MetadataBufferCallback extends zzagu {
   private final zzaad$zzb<DriveApi$MetadataBufferResult> callback;

   @Override
   public final void onError(Status status) {
      this.callback.setResult(new MetadataBufferResultImpl(status, (MetadataBuffer)null, false));
   }

   public MetadataBufferCallback(zzaad$zzb<DriveApi$MetadataBufferResult> callback) {
      this.callback = callback;
   }

   @Override
   public final void zza(zzajv response) {
      MetadataBuffer buffer = new MetadataBuffer(response.zzBl());
      this.callback.setResult(new MetadataBufferResultImpl(Status.zzazx, buffer, false));
   }
}
