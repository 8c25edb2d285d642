/*
 * Animation that grows a view's layout height from 0 toward targetHeight and, on the last frame,
 * hands the height back to the layout.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class ExpandHeightAnimation extends Animation {
    final View view;
    final int targetHeight;

    public ExpandHeightAnimation(View view, int targetHeight) {
        this.view = view;
        this.targetHeight = targetHeight;
    }

    @Override
    protected final void applyTransformation(float interpolatedTime, Transformation transformation) {
        int height;
        // At the end the view goes back to wrap_content (-2)
        if (interpolatedTime == 1.0F) {
            height = -2;
        } else {
            // The view grows from 0 whatever its current height is: targetHeight 300 at
            // interpolatedTime 0.5 gives 150.
            height = (int) (this.targetHeight * interpolatedTime);
        }
        this.view.getLayoutParams().height = height;
        this.view.requestLayout();
    }

    @Override
    public final boolean willChangeBounds() {
        return true;
    }
}
