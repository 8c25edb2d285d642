/*
 * Drives one settle animation of a swiped view frame by frame: each run advances the behavior's
 * ViewDragHelper and reposts itself while settling continues, then, if dismiss was requested,
 * tells the behavior's listener once.
 */
package unnamed;

import android.support.design.widget.SwipeDismissBehavior;
import android.support.v4.view.ViewCompat;
import android.view.View;

public final class SwipeDismissSettler implements Runnable {
    final SwipeDismissBehavior behavior;
    private final View view;
    private final boolean dismiss;

    SwipeDismissSettler(SwipeDismissBehavior swipeDismissBehavior, View view, boolean dismiss) {
        this.behavior = swipeDismissBehavior;
        this.view = view;
        this.dismiss = dismiss;
    }

    @Override
    public final void run() {
        if (this.behavior.mViewDragHelper != null && this.behavior.mViewDragHelper.continueSettling(true)) {
            ViewCompat.postOnAnimation(this.view, this);
        } else if (this.dismiss && this.behavior.mListener != null) {
            this.behavior.mListener.onDismiss(this.view);
        }
    }
}
