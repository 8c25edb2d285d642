/*
 * Boolean metadata field read from the "trashed" column. The value is true only when the stored
 * integer is 2, so 0, 1 or any other value reads as false.
 */
package unnamed;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.drive.metadata.internal.zzb;

import java.util.Collection;

public final class TrashedField extends zzb {
   @Override
   protected final Object zzc(DataHolder holder, int row, int windowIndex) {
      // The untyped accessor delegates to the Boolean one.
      return this.zze(holder, row, windowIndex);
   }

   @Override
   protected final Boolean zze(DataHolder holder, int row, int windowIndex) {
      return Boolean.valueOf(holder.zzc("trashed", row, windowIndex) == 2);
   }

   public TrashedField(String name, Collection fieldNames, Collection extraFieldNames) {
      super(name, fieldNames, extraFieldNames, 7000000);
   }
}
