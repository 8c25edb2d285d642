/*
 * Animation listener that makes its view VISIBLE once the animation ends. Start and repeat are
 * ignored, so the view keeps its earlier visibility while the animation runs.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

public final class ShowViewAfterAnimation implements Animation.AnimationListener {
    final View view;

    public ShowViewAfterAnimation(View view) {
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
