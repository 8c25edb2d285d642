/*
 * A timer job that, each time it fires on the timer's thread, hands a SwipeAnimationRunnable to
 * the main activity's UI thread, where view animation has to run.
 */
package unnamed;

import com.qualenor.qualenor.LoginView;
import com.qualenor.qualenor.MainActivity;

import java.util.TimerTask;

public final class SwipeAnimationTimerTask extends TimerTask {
    final LoginView view;
    public SwipeAnimationTimerTask(LoginView view) { this.view = view; }

    @Override public final void run() {
        MainActivity.me.runOnUiThread(new SwipeAnimationRunnable(this));
    }
}
