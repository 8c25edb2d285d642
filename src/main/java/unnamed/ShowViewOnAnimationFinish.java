/*
 * Animation listener that sets its view to VISIBLE once the animation finishes. The start and
 * repeat callbacks are empty, so visibility changes only at the end.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

public final class ShowViewOnAnimationFinish implements Animation.AnimationListener {
    final View view;

    public ShowViewOnAnimationFinish(View view) {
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
