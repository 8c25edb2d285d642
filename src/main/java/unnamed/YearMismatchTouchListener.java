/*
 * When the superclass reports a touch on the text view's right-hand drawable, shows an alert
 * warning that the selected year differs from the current one. Returning true marks the touch as
 * handled.
 */
package unnamed;

import android.view.MotionEvent;
import android.widget.TextView;

import com.qualenor.qualenor.LeftMenu;
import com.qualenor.qualenor.components.FicNewDialog;
import com.qualenor.qualenor.components.RightDrawableOnTouchListener;

public final class YearMismatchTouchListener extends RightDrawableOnTouchListener {
    final LeftMenu menu;
    public YearMismatchTouchListener(LeftMenu menu, TextView view) { super(view); this.menu = menu; }

    @Override public final boolean onDrawableTouch(MotionEvent event) {
        FicNewDialog.showSimpleAlert(this.menu.activity, "Attenzione", "L'anno selezionato è diverso\nda quello in corso");
        return true;
    }
}
