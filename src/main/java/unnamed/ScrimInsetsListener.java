/*
 * Keeps a ScrimInsetsFrameLayout in step with window insets: each dispatch copies the system
 * window insets into the layout's mInsets, notifies the layout, turns drawing on only when there
 * are insets and mInsetForeground is set, and schedules a redraw. The insets are returned with the
 * system window part consumed.
 */
package unnamed;

import android.graphics.Rect;
import android.support.design.internal.ScrimInsetsFrameLayout;
import android.support.v4.view.OnApplyWindowInsetsListener;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.WindowInsetsCompat;
import android.view.View;

public final class ScrimInsetsListener implements OnApplyWindowInsetsListener {
	final ScrimInsetsFrameLayout layout;
	public ScrimInsetsListener(ScrimInsetsFrameLayout layout) {
		this.layout = layout;
	}
	@Override
	public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
		// mInsets is created on first use and then reused for every later dispatch.
		if (this.layout.mInsets == null) {
			this.layout.mInsets = new Rect();
		}
		this.layout.mInsets.set(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(), insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
		this.layout.onInsetsChanged(insets);
		ScrimInsetsFrameLayout scrimInsetsFrameLayout = this.layout;
		boolean willNotDraw = !insets.hasSystemWindowInsets() || this.layout.mInsetForeground == null;
		scrimInsetsFrameLayout.setWillNotDraw(willNotDraw);
		ViewCompat.postInvalidateOnAnimation(this.layout);
		return insets.consumeSystemWindowInsets();
	}
}
