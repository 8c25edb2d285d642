/*
 * Resizes a parallax list's header in response to vertical scroll deltas. A negative delta grows
 * it up to its maximum height; otherwise it shrinks back toward its default height.
 */
package unnamed;

import com.qualenor.qualenor.components.ParallaxScollListView;

public final class ParallaxScrollHandler implements ParallaxScrollListener {
    final ParallaxScollListView view;

    public ParallaxScrollHandler(ParallaxScollListView parallaxScollListView) {
        this.view = parallaxScollListView;
    }

    @Override
    public final boolean onParallaxScroll(int change, boolean isUpDown) {
        if (ParallaxScollListView.getHeaderView(this.view).getHeight() <= ParallaxScollListView.getMaxHeight(this.view) && isUpDown) {
            if (change < 0) {
                // Growth is half the delta, capped at the maximum; for example, height 300 and
                // change -40 give 320, or the maximum if that is smaller. Integer division makes a
                // delta of -1 add nothing.
                if (ParallaxScollListView.getHeaderView(this.view).getHeight() - (change / 2) >= ParallaxScollListView.getDefaultHeight(this.view)) {
                    ParallaxScollListView.getHeaderView(this.view).getLayoutParams().height = (ParallaxScollListView.getHeaderView(this.view).getHeight() - (change / 2) < ParallaxScollListView.getMaxHeight(this.view) ? ParallaxScollListView.getHeaderView(this.view).getHeight() - (change / 2) : ParallaxScollListView.getMaxHeight(this.view));
                    ParallaxScollListView.getHeaderView(this.view).requestLayout();
                }
            } else if (ParallaxScollListView.getHeaderView(this.view).getHeight() > ParallaxScollListView.getDefaultHeight(this.view)) {
                // Shrinks by the full delta but not below the default; for example, height 320,
                // default 300 and change 30 give 300. Only this branch reports the scroll as
                // consumed.
                ParallaxScollListView.getHeaderView(this.view).getLayoutParams().height = (ParallaxScollListView.getHeaderView(this.view).getHeight() - change > ParallaxScollListView.getDefaultHeight(this.view) ? ParallaxScollListView.getHeaderView(this.view).getHeight() - change : ParallaxScollListView.getDefaultHeight(this.view));
                ParallaxScollListView.getHeaderView(this.view).requestLayout();
                return true;
            }
        }
        return false;
    }
}
