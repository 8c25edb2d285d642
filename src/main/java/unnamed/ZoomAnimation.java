/*
 * Animates zoom to a target scale over 500 ms with ease-in-out timing. One image point stays fixed
 * under the animation while it glides from its start position on screen to the view center. Each
 * run applies one frame and reposts itself until done, then returns the view to NONE.
 */
package unnamed;

import android.graphics.PointF;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.qualenor.qualenor.components.TouchImageView;

public final class ZoomAnimation implements Runnable {
    private AccelerateDecelerateInterpolator interpolator;

    private PointF startPoint;

    final TouchImageView view;

    private PointF endPoint;

    private float startZoom;

    private float targetZoom;

    private long startTime;

    private boolean stretchToSuper;

    private float focusX;

    private float focusY;

    ZoomAnimation(TouchImageView touchImageView, float targetZoom2, float focusX2, float focusY2, boolean stretchImageToSuper) {
        this.view = touchImageView;
        this.interpolator = new AccelerateDecelerateInterpolator();
        TouchImageView.setState(touchImageView, TouchState.ANIMATE_ZOOM);
        this.startTime = System.currentTimeMillis();
        this.startZoom = TouchImageView.getCurrentZoom(touchImageView);
        this.targetZoom = targetZoom2;
        this.stretchToSuper = stretchImageToSuper;
        // The focus is stored in bitmap coordinates so the same image point can be followed as the
        // scale changes.
        PointF bitmapPoint = TouchImageView.touchToBitmap(touchImageView, focusX2, focusY2);
        this.focusX = bitmapPoint.x;
        this.focusY = bitmapPoint.y;
        this.startPoint = TouchImageView.bitmapToTouch(touchImageView, this.focusX, this.focusY);
        this.endPoint = new PointF(TouchImageView.getViewWidth(touchImageView) / 2, TouchImageView.getViewHeight(touchImageView) / 2);
    }

    @Override
    public final void run() {
        // Progress is elapsed milliseconds over 500, clamped to 1 and then eased; for example, 250
        // ms gives an eased 0.5.
        float t = this.interpolator.getInterpolation(Math.min(1.0f, ((float) (System.currentTimeMillis() - this.startTime)) / 500.0f));
        // scaleImage takes a factor relative to the current zoom. With start 1, target 3 and t 0.5
        // the wanted zoom is 2, so at a current 1.5 the factor is 2/1.5, about 1.33.
        TouchImageView.scaleImage(this.view, (double) (this.startZoom + ((this.targetZoom - this.startZoom) * t)) / TouchImageView.getCurrentZoom(this.view), this.focusX, this.focusY, this.stretchToSuper);
        float deltaX = this.startPoint.x + ((this.endPoint.x - this.startPoint.x) * t);
        float deltaY = this.startPoint.y + ((this.endPoint.y - this.startPoint.y) * t);
        PointF fixedScrollPosition = TouchImageView.bitmapToTouch(this.view, this.focusX, this.focusY);
        // Moves the focus point to where it belongs at this t on the line from startPoint to
        // endPoint.
        TouchImageView.getTransformMatrix(this.view).postTranslate(deltaX - fixedScrollPosition.x, deltaY - fixedScrollPosition.y);
        TouchImageView.fixScaleTranslation(this.view);
        this.view.setImageMatrix(TouchImageView.getTransformMatrix(this.view));
        if (TouchImageView.getMoveListener(this.view) != null) {
            TouchImageView.getMoveListener(this.view).onMove();
        }
        // The state stays ANIMATE_ZOOM until t reaches 1.
        if (t < 1.0f) {
            TouchImageView.postOnAnimationCompat(this.view, (Runnable) this);
            return;
        }
        TouchImageView.setState(this.view, TouchState.NONE);
    }
}
