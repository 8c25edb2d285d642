/*
 * Receives replies for a Drive contents request and completes the waiting result callback. An
 * error completes it with the given status and no contents. A response yields a
 * DriveContentsResultImpl wrapping response.zzBd() in zzahy. Progress messages go to the optional
 * download listener.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.drive.DriveApi$DriveContentsResult;
import com.google.android.gms.drive.DriveFile;
import com.google.android.gms.internal.zzaad$zzb;
import com.google.android.gms.internal.zzagu;
import com.google.android.gms.internal.zzahy;
import com.google.android.gms.internal.zzajh;
import com.google.android.gms.internal.zzajl;

final class DriveContentsCallback2 extends zzagu {
   private final zzaad$zzb<DriveApi$DriveContentsResult> callback;
   private final DriveFile.DownloadProgressListener progressListener;

   @Override
   public final void onError(Status status) {
      this.callback.setResult(new DriveContentsResultImpl(status, (zzahy)null));
   }

   @Override
   public final void zza(zzajh response) {
      Status status;
      // When zzBe() is true, the status code is -1 instead of Status.zzazx, but the contents are
      // still attached.
      if(response.zzBe()) {
         status = new Status(-1);
      } else {
         status = Status.zzazx;
      }

      this.callback.setResult(new DriveContentsResultImpl(status, new zzahy(response.zzBd())));
   }

   @Override
   public final void zza(zzajl progress) {
      // A null listener simply skips progress reports.
      if(this.progressListener != null) {
         this.progressListener.onProgress(progress.zzBg(), progress.zzBh());
      }

   }

   DriveContentsCallback2(zzaad$zzb<DriveApi$DriveContentsResult> callback, DriveFile.DownloadProgressListener progressListener) {
      this.callback = callback;
      this.progressListener = progressListener;
   }
}
