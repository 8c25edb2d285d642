/*
 * Answers to the name "customPropertiesExtraHolder" and, when given a DataHolder, hands it to
 * zzalv.a.
 */
package unnamed;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.drive.metadata.internal.zzf$zza;
import com.google.android.gms.internal.zzalv;

public final class CustomPropertiesExtraHolderHandler implements zzf$zza {
   @Override
   public final String zzBw() {
      return "customPropertiesExtraHolder";
   }

   @Override
   public final void zzb(DataHolder holder) {
      zzalv.a(holder);
   }
}
