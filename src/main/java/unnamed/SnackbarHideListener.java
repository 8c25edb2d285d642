/*
 * Listens to a TSnackbar's hide animation: when it starts, the layout's messageView, and its
 * actionView when visible, fade from opaque to transparent over 180 ms; when it ends,
 * TSnackbar.onViewHidden gets the stored dismiss event.
 */
package unnamed;

import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorListenerAdapter;
import android.view.View;

import com.qualenor.qualenor.components.topsnackbar.TSnackbar;

public final class SnackbarHideListener extends ViewPropertyAnimatorListenerAdapter {
	final TSnackbar snackbar;
	final int dismissEvent;
	public SnackbarHideListener(TSnackbar snackbar, int dismissEvent) {
		this.snackbar = snackbar;
		this.dismissEvent = dismissEvent;
	}
	@Override
	public final void onAnimationStart(View view) {
		TSnackbar.SnackbarLayout layout = TSnackbar.getSnackbarLayout(this.snackbar);
		ViewCompat.setAlpha(layout.messageView, 1.0f);
		ViewCompat.animate(layout.messageView).alpha(0.0f).setDuration(180L).setStartDelay(0L).start();
		// 0 is View.VISIBLE, so an invisible or gone action view is not animated.
		if (layout.actionView.getVisibility() == 0) {
			ViewCompat.setAlpha(layout.actionView, 1.0f);
			ViewCompat.animate(layout.actionView).alpha(0.0f).setDuration(180L).setStartDelay(0L).start();
		}
	}
	@Override
	public final void onAnimationEnd(View view) {
		TSnackbar.onViewHidden(this.snackbar, this.dismissEvent);
	}
}
