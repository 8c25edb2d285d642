/*
 * Animation that shrinks a view's layout width linearly from initialWidth toward zero and then
 * removes the view from layout.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class CollapseWidthAnimation extends Animation {
    final View view;
    final int initialWidth;

    public CollapseWidthAnimation(View view, int initialWidth) {
        this.view = view;
        this.initialWidth = initialWidth;
    }

    @Override
    protected final void applyTransformation(float interpolatedTime, Transformation transformation) {
        int width;
        // On the final frame the view is set to GONE instead of getting width 0, and its layout
        // width stays at the last shrunken value.
        if (interpolatedTime == 1.0F) {
            this.view.setVisibility(8);
        } else {
            // Example: initialWidth 400 at interpolatedTime 0.5 gives 400 - 200 = 200.
            width = this.initialWidth - (int) (this.initialWidth * interpolatedTime);
            this.view.getLayoutParams().width = width;
            this.view.requestLayout();
        }
    }

    @Override
    public final boolean willChangeBounds() {
        return true;
    }
}
