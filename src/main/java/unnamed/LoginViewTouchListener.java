/*
 * Stops the login view's swipe animation as soon as a finger touches down. Returning false lets
 * the touch go on to normal handling.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.qualenor.qualenor.LoginView;

public final class LoginViewTouchListener implements View.OnTouchListener {
    final LoginView view;
    public LoginViewTouchListener(LoginView view) { this.view = view; }

    @Override public final boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            this.view.stopSwipeAnimation();
        }
        return false;
    }
}
