/*
 * Immutable pair of a Status and Metadata returned as a resource metadata result. The metadata is
 * null when the result is built from a failure status alone.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.drive.DriveResource$MetadataResult;
import com.google.android.gms.drive.Metadata;

public final class MetadataResultImpl implements DriveResource$MetadataResult {
   private final Metadata metadata;
   private final Status status;

   public MetadataResultImpl(Status status, Metadata metadata) {
      this.status = status;
      this.metadata = metadata;
   }

   @Override
   public final Metadata getMetadata() {
      return this.metadata;
   }

   @Override
   public final Status getStatus() {
      return this.status;
   }
}
