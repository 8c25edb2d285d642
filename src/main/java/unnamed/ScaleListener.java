/*
 * Handles pinch zoom on a TouchImageView. It keeps the view in ZOOM state during the gesture and
 * scales the image by each step's factor around the pinch focus. When the pinch ends, any zoom
 * past the limits is snapped back with a ZoomAnimation.
 */
package unnamed;

import android.view.ScaleGestureDetector;

import com.qualenor.qualenor.components.TouchImageView;

public final class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    final TouchImageView view;

    private ScaleListener(TouchImageView touchImageView) {
        this.view = touchImageView;
    }

    public ScaleListener(TouchImageView touchImageView, byte b) {
        this(touchImageView);
    }

    @Override
    public final boolean onScaleBegin(ScaleGestureDetector detector) {
        // While the state is ZOOM, TouchListener skips its drag handling.
        TouchImageView.setState(this.view, TouchState.ZOOM);
        return true;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        // The factor is relative to the previous step, so successive calls compound.
        TouchImageView.scaleImage(this.view, detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY(), true);
        if (TouchImageView.getMoveListener(this.view) != null) {
            TouchImageView.getMoveListener(this.view).onMove();
        }
        return true;
    }

    @Override
    public final void onScaleEnd(ScaleGestureDetector detector) {
        super.onScaleEnd(detector);
        TouchImageView.setState(this.view, TouchState.NONE);
        boolean animateToZoomBoundary = false;
        float targetZoom = TouchImageView.getCurrentZoom(this.view);
        // Only an overshoot is animated. For example, max 3 and current 3.4 animate to 3 around
        // the view center, while 2.5 leaves the zoom unchanged.
        if (TouchImageView.getCurrentZoom(this.view) > TouchImageView.getMaxScale(this.view)) {
            targetZoom = TouchImageView.getMaxScale(this.view);
            animateToZoomBoundary = true;
        } else if (TouchImageView.getCurrentZoom(this.view) < TouchImageView.getMinScale(this.view)) {
            targetZoom = TouchImageView.getMinScale(this.view);
            animateToZoomBoundary = true;
        }
        if (animateToZoomBoundary) {
            TouchImageView.postOnAnimationCompat(this.view, new ZoomAnimation(this.view, targetZoom, TouchImageView.getViewWidth(this.view) / 2, TouchImageView.getViewHeight(this.view) / 2, true));
        }
    }
}
