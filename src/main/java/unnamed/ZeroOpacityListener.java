package unnamed;

import android.view.View;
import android.view.animation.Animation;

/**
 * Used by AnimationFactory.setOpacity for a level near 0: once the view is fully transparent it is
 * set to GONE (8), so it no longer takes touches or layout space.
 */
public final class ZeroOpacityListener implements Animation.AnimationListener {
    final View view;

    public ZeroOpacityListener(View view) {
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        this.view.setVisibility(8);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
