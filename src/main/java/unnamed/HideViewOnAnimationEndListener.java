/*
 * Animation listener that hides its view with GONE when the animation ends, so the view takes no
 * layout space. It does nothing on start or repeat.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

public final class HideViewOnAnimationEndListener implements Animation.AnimationListener {
    final View view;

    public HideViewOnAnimationEndListener(View view) {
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
