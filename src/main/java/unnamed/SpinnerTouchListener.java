/*
 * Hides the keyboard as soon as a touch begins on the spinner.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.qualenor.qualenor.components.FicSpinner;

public final class SpinnerTouchListener implements View.OnTouchListener {
    final FicSpinner spinner;

    public SpinnerTouchListener(FicSpinner ficSpinner) {
        this.spinner = ficSpinner;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Action 0 is ACTION_DOWN; returning false leaves the touch for the spinner to handle as
        // usual.
        if (motionEvent.getAction() == 0) {
            FicSpinner.hideKeyboard(this.spinner);
        }
        return false;
    }
}
