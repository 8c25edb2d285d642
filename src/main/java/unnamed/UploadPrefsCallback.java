/*
 * Completes a FileUploadPreferencesResult callback from the service. An error gives the status
 * with null preferences. A reply gives Status.zzazx with response.zzBf() as the preferences.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.drive.DrivePreferencesApi$FileUploadPreferencesResult;
import com.google.android.gms.drive.FileUploadPreferences;
import com.google.android.gms.internal.zzaad$zzb;
import com.google.android.gms.internal.zzagu;
import com.google.android.gms.internal.zzaid;
import com.google.android.gms.internal.zzajj;

public final class UploadPrefsCallback extends zzagu {
   private final zzaad$zzb<DrivePreferencesApi$FileUploadPreferencesResult> callback;
   final zzaid api;

   private UploadPrefsCallback(zzaid api, zzaad$zzb callback) {
      this.api = api;
      this.callback = callback;
   }

   /**
    * The byte argument is ignored; it only picks this package-visible constructor over the private
    * one.
    */
   UploadPrefsCallback(zzaid api, zzaad$zzb callback, byte unused) {
      this(api, callback);
   }

   @Override
   public final void onError(Status status) {
      this.callback.setResult(new FileUploadPreferencesResultImpl(status, (FileUploadPreferences)null, (byte)0));
   }

   @Override
   public final void zza(zzajj response) {
      // Every successful reply reports Status.zzazx, whatever preferences it carries.
      this.callback.setResult(new FileUploadPreferencesResultImpl(Status.zzazx, response.zzBf(), (byte)0));
   }
}
