/*
 * When the finger lifts, animates a parallax list's stretched header back to its default height
 * over 300 ms.
 */
package unnamed;

import android.view.MotionEvent;

import com.qualenor.qualenor.components.ParallaxScollListView;

public final class ParallaxTouchUpHandler implements TouchUpListener {
    final ParallaxScollListView view;

    public ParallaxTouchUpHandler(ParallaxScollListView parallaxScollListView) {
        this.view = parallaxScollListView;
    }

    @Override
    public final void onTouchUp(MotionEvent event) {
        // Action 1 is ACTION_UP. With integer heights the test means the height is at least the
        // default, so a header already at its default also starts the animation.
        if (event.getAction() == 1 && ParallaxScollListView.getDefaultHeight(this.view) - 1 < ParallaxScollListView.getHeaderView(this.view).getHeight()) {
            ParallaxScollListView.ResetAnimimation anim = new ParallaxScollListView.ResetAnimimation(this.view, ParallaxScollListView.getHeaderView(this.view), ParallaxScollListView.getDefaultHeight(this.view));
            anim.setDuration(300);
            ParallaxScollListView.getHeaderView(this.view).startAnimation(anim);
        }
    }
}
