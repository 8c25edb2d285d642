/*
 * Bottom sheet callback that cancels its dialog once the sheet reaches state 5,
 * BottomSheetBehavior.STATE_HIDDEN. Slide updates are ignored.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.view.View;

public final class HideOnCollapseCallback extends BottomSheetBehavior.BottomSheetCallback {
   final BottomSheetDialog dialog;

   @Override
   public final void onStateChanged(@NonNull View bottomSheet, int newState) {
      if(newState == 5) {
         // cancel() rather than dismiss(), so the dialog's cancel listener also runs.
         this.dialog.cancel();
      }

   }

   public HideOnCollapseCallback(BottomSheetDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onSlide(@NonNull View bottomSheet, float slideOffset) {
   }
}
