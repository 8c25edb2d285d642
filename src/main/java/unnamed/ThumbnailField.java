/*
 * Metadata field, passing 4400000 to its superclass, that can be written but never read: reading
 * it from a DataHolder always throws IllegalStateException.
 */
package unnamed;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.drive.metadata.internal.zzl;

import java.util.Collection;

public final class ThumbnailField extends zzl {
   @Override
   protected final Object zzc(DataHolder holder, int row, int windowIndex) {
      throw new IllegalStateException("Thumbnail field is write only");
   }

   public ThumbnailField(String name, Collection fieldNames, Collection extraFieldNames) {
      super(name, fieldNames, extraFieldNames, 4400000);
   }
}
