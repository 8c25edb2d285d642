/*
 * Completes a MetadataResult callback from a service reply. An error gives the status with null
 * metadata. A reply wraps response.zzBm() in zzahq under Status.zzazx. ToggleOperation and
 * UpdateMetadataOperation2 use it.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.drive.DriveResource$MetadataResult;
import com.google.android.gms.drive.Metadata;
import com.google.android.gms.internal.zzaad$zzb;
import com.google.android.gms.internal.zzagu;
import com.google.android.gms.internal.zzahq;
import com.google.android.gms.internal.zzajy;

public final class MetadataResultCallback extends zzagu {
   private final zzaad$zzb<DriveResource$MetadataResult> callback;

   @Override
   public final void onError(Status status) {
      this.callback.setResult(new MetadataResultImpl(status, (Metadata)null));
   }

   public MetadataResultCallback(zzaad$zzb<DriveResource$MetadataResult> callback) {
      this.callback = callback;
   }

   @Override
   public final void zza(zzajy response) {
      this.callback.setResult(new MetadataResultImpl(Status.zzazx, new zzahq(response.zzBm())));
   }
}
