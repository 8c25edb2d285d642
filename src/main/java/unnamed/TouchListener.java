/*
 * Main touch handler of a TouchImageView. Every event goes first to the scale and gesture
 * detectors. Single-finger drags then move the image while the view is idle, dragging or flinging.
 * After each event the matrix is applied to the view and the user touch and move listeners are
 * notified.
 */
package unnamed;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

import com.qualenor.qualenor.components.TouchImageView;

public final class TouchListener implements View.OnTouchListener {
    /**
     * Screen point of the previous drag event; each move translates by the distance from it.
     */
    private PointF lastTouch;

    final TouchImageView view;

    private TouchListener(TouchImageView touchImageView) {
        this.view = touchImageView;
        this.lastTouch = new PointF();
    }

    public TouchListener(TouchImageView touchImageView, byte b) {
        this(touchImageView);
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        TouchImageView.getScaleDetector(this.view).onTouchEvent(event);
        TouchImageView.getGestureDetector(this.view).onTouchEvent(event);
        PointF current = new PointF(event.getX(), event.getY());
        // ZOOM and ANIMATE_ZOOM states skip this block, so a drag cannot fight a pinch or a zoom
        // animation.
        if (TouchImageView.getState(this.view) == TouchState.NONE || TouchImageView.getState(this.view) == TouchState.DRAG || TouchImageView.getState(this.view) == TouchState.FLING) {
            switch (event.getAction()) {
                // Action 0 is ACTION_DOWN: a new touch stops any running fling and starts a drag.
                case 0:
                    this.lastTouch.set(current);
                    if (TouchImageView.getFling(this.view) != null) {
                        TouchImageView.getFling(this.view).cancelFling();
                    }
                    TouchImageView.setState(this.view, TouchState.DRAG);
                    break;
                case 2:
                    if (TouchImageView.getState(this.view) == TouchState.DRAG) {
                        float deltaY = current.y - this.lastTouch.y;
                        // For ACTION_MOVE (2), the raw finger deltas pass through getDragDelta
                        // with the view and image sizes before translating, and fixTranslation
                        // then adjusts the result.
                        float fixTransY = TouchImageView.getDragDelta(deltaY, TouchImageView.getViewHeight(this.view), TouchImageView.getImageHeight(this.view));
                        TouchImageView.getTransformMatrix(this.view).postTranslate(TouchImageView.getDragDelta(current.x - this.lastTouch.x, TouchImageView.getViewWidth(this.view), TouchImageView.getImageWidth(this.view)), fixTransY);
                        TouchImageView.fixTranslation(this.view);
                        this.lastTouch.set(current.x, current.y);
                        break;
                    }
                    break;
                // Actions 1 and 6 are ACTION_UP and ACTION_POINTER_UP; both end the drag.
                case 1:
                case 6:
                    TouchImageView.setState(this.view, TouchState.NONE);
                    break;
            }
        }
        this.view.setImageMatrix(TouchImageView.getTransformMatrix(this.view));
        if (TouchImageView.getUserTouchListener(this.view) != null) {
            TouchImageView.getUserTouchListener(this.view).onTouch(v, event);
        }
        if (TouchImageView.getMoveListener(this.view) != null) {
            TouchImageView.getMoveListener(this.view).onMove();
        }
        // Consuming every event keeps the rest of the touch stream coming to this listener.
        return true;
    }
}
