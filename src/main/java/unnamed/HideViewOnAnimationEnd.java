/*
 * Animation listener that sets its view to GONE at animation end, taking it out of layout. The
 * start and repeat callbacks are left empty.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

public final class HideViewOnAnimationEnd implements Animation.AnimationListener {
    final View view;

    public HideViewOnAnimationEnd(View view) {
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
