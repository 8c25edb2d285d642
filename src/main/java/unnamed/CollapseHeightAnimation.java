/*
 * Animation that shrinks a view's layout height linearly from initialHeight toward zero and then
 * removes the view from layout.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class CollapseHeightAnimation extends Animation {
    final View view;
    final int initialHeight;

    public CollapseHeightAnimation(View view, int initialHeight) {
        this.view = view;
        this.initialHeight = initialHeight;
    }

    @Override
    protected final void applyTransformation(float interpolatedTime, Transformation transformation) {
        int height;
        // On the final frame the view is set to GONE instead of getting height 0, and its layout
        // height stays at the last shrunken value.
        if (interpolatedTime == 1.0F) {
            this.view.setVisibility(8);
        } else {
            // Example: initialHeight 200 at interpolatedTime 0.25 gives 200 - 50 = 150.
            height = this.initialHeight - (int) (this.initialHeight * interpolatedTime);
            this.view.getLayoutParams().height = height;
            this.view.requestLayout();
        }
    }

    @Override
    public final boolean willChangeBounds() {
        return true;
    }
}
