/*
 * Cancels a bottom-sheet dialog on click when its flag a is set and it is showing, and only if the
 * dialog's b field is true. b is computed once, and c is then set so later clicks reuse it.
 */
package unnamed;

import android.content.res.TypedArray;
import android.os.Build;
import android.support.design.widget.BottomSheetDialog;
import android.view.View;

public final class CancelOnTouchOutsideListener implements View.OnClickListener {
    final BottomSheetDialog dialog;

    public CancelOnTouchOutsideListener(BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if(this.dialog.a && this.dialog.isShowing()) {
            BottomSheetDialog sheetDialog = this.dialog;
            if(!sheetDialog.c) {
                // Below API 11 b becomes true without a theme lookup; otherwise the theme
                // attribute is read, with true used if it is absent.
                if(Build.VERSION.SDK_INT < 11) {
                    sheetDialog.b = true;
                } else {
                    // android.R.attr.windowCloseOnTouchOutside
                    TypedArray attributes = sheetDialog.getContext().obtainStyledAttributes(new int[]{16843611});
                    sheetDialog.b = attributes.getBoolean(0, true);
                    attributes.recycle();
                }

                sheetDialog.c = true;
            }

            if(sheetDialog.b) {
                this.dialog.cancel();
            }

        }
    }
}
