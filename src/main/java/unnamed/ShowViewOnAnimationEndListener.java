/*
 * Animation listener that makes its view VISIBLE when the animation ends. It does nothing on start
 * or repeat, so the view stays as it was until then.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

public final class ShowViewOnAnimationEndListener implements Animation.AnimationListener {
    final View view;

    public ShowViewOnAnimationEndListener(View view) {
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
