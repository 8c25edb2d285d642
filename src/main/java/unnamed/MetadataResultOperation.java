/*
 * Base for Drive requests that yield a MetadataResult. zzc builds the failure result, carrying
 * only the status and null metadata.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.drive.Metadata;
import com.google.android.gms.internal.zzahw;

public abstract class MetadataResultOperation extends zzahw {
   @Override
   public Result zzc(Status status) {
      return new MetadataResultImpl(status, (Metadata)null);
   }

   private MetadataResultOperation(GoogleApiClient client) {
      super(client);
   }

   /**
    * The byte only selects this package-visible constructor.
    */
   MetadataResultOperation(GoogleApiClient client, byte unused) {
      this(client);
   }
}
