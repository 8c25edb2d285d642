/*
 * Swipe-to-dismiss behaviour for a TSnackbar that also pauses its timeout through TSnackbarManager
 * on a press inside it and restores the timeout on release or cancel. Every event still goes to
 * SwipeDismissBehavior for the swipe itself.
 */
package unnamed;

import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.SwipeDismissBehavior;
import android.view.MotionEvent;
import android.view.View;

import com.qualenor.qualenor.components.topsnackbar.TSnackbar;
import com.qualenor.qualenor.components.topsnackbar.TSnackbar.SnackbarLayout;

public final class SnackbarSwipeBehavior extends SwipeDismissBehavior {
	final TSnackbar snackbar;

	public SnackbarSwipeBehavior(TSnackbar snackbar) {
		this.snackbar = snackbar;
	}
	@Override
	public final boolean onInterceptTouchEvent(CoordinatorLayout parent, View child, MotionEvent event) {
		// The cast requires the behaviour to be attached to a SnackbarLayout; any other child
		// throws ClassCastException.
		return handleTouch(parent, (SnackbarLayout) child, event);
	}
	@Override
	public final boolean canSwipeDismissView(View view) {
		return view instanceof SnackbarLayout;
	}
	private boolean handleTouch(CoordinatorLayout parent, SnackbarLayout child, MotionEvent event) {
		if (parent.isPointInChildBounds(child, (int) event.getX(), (int) event.getY())) {
			// hold the dismiss timeout while the snackbar is being touched
			switch (event.getActionMasked()) {
				// Action codes 0, 1 and 3 are ACTION_DOWN, ACTION_UP and ACTION_CANCEL; moves and
				// other actions, and any touch outside the child, leave the timeout alone.
				case 0:
					TSnackbarManager.getInstance().pauseTimeout(TSnackbar.getManagerCallback(snackbar));
					break;
				case 1:
				case 3:
					TSnackbarManager.getInstance().restoreTimeout(TSnackbar.getManagerCallback(snackbar));
					break;
			}
		}
		return super.onInterceptTouchEvent(parent, child, event);
	}
}
