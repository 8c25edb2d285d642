/*
 * Animation listener that makes its view VISIBLE when the animation stops. It ignores start and
 * repeat, so the view keeps its prior state while the animation runs.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

public final class ShowViewOnAnimationStop implements Animation.AnimationListener {
    final View view;

    public ShowViewOnAnimationStop(View view) {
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
