/*
 * Base for upload-preferences requests that keeps the zzaid api for subclasses. When a result must
 * be built from a status alone, zzc returns one with null preferences.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.drive.FileUploadPreferences;
import com.google.android.gms.internal.zzahw;
import com.google.android.gms.internal.zzaid;

public abstract class FileUploadPrefsOperation extends zzahw {
   final zzaid api;

   @Override
   protected Result zzc(Status status) {
      return new FileUploadPreferencesResultImpl(status, (FileUploadPreferences)null, (byte)0);
   }

   public FileUploadPrefsOperation(zzaid api, GoogleApiClient client) {
      super(client);
      this.api = api;
   }
}
