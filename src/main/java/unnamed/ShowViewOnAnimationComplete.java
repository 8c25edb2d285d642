/*
 * Animation listener that sets its view to VISIBLE when the animation completes. Its start and
 * repeat callbacks do nothing, so the visibility changes only at the end.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

public final class ShowViewOnAnimationComplete implements Animation.AnimationListener {
    final View view;

    public ShowViewOnAnimationComplete(View view) {
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        this.view.setVisibility(0);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
