/*
 * Immutable pair of a Status and FileUploadPreferences returned as a preferences result. The
 * preferences are null on the failure paths built by FileUploadPrefsOperation and
 * UploadPrefsCallback.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.drive.DrivePreferencesApi$FileUploadPreferencesResult;
import com.google.android.gms.drive.FileUploadPreferences;

public final class FileUploadPreferencesResultImpl implements DrivePreferencesApi$FileUploadPreferencesResult {
   private final FileUploadPreferences preferences;
   private final Status status;

   private FileUploadPreferencesResultImpl(Status status, FileUploadPreferences preferences) {
      this.status = status;
      this.preferences = preferences;
   }

   /**
    * The byte is ignored; it only separates this package-visible constructor from the private one.
    */
   FileUploadPreferencesResultImpl(Status status, FileUploadPreferences preferences, byte unused) {
      this(status, preferences);
   }

   @Override
   public final FileUploadPreferences getFileUploadPreferences() {
      return this.preferences;
   }

   @Override
   public final Status getStatus() {
      return this.status;
   }
}
