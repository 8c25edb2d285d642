/*
 * Handles tap, long-press, fling and double-tap gestures for a TouchImageView. They are forwarded
 * to the view's double-tap listener when one is set; otherwise the view's own click handling is
 * used. A fling starts a FlingAnimation and a double tap starts a ZoomAnimation, both posted on
 * the view.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.qualenor.qualenor.components.TouchImageView;

public final class GestureListener extends GestureDetector.SimpleOnGestureListener {
    final TouchImageView view;

    private GestureListener(TouchImageView touchImageView) {
        this.view = touchImageView;
    }

    public GestureListener(TouchImageView touchImageView, byte b) {
        this(touchImageView);
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent e) {
        // A registered double-tap listener also takes single taps; performClick runs only when
        // there is none.
        if (TouchImageView.getDoubleTapListener(this.view) != null) {
            return TouchImageView.getDoubleTapListener(this.view).onSingleTapConfirmed(e);
        }
        return this.view.performClick();
    }

    @Override
    public final void onLongPress(MotionEvent e) {
        this.view.performLongClick();
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // The old fling is stopped first so that only one animation moves the matrix.
        if (TouchImageView.getFling(this.view) != null) {
            TouchImageView.getFling(this.view).cancelFling();
        }
        TouchImageView.setFling(this.view, new FlingAnimation(this.view, (int) velocityX, (int) velocityY));
        TouchImageView.postOnAnimationCompat(this.view, (Runnable) TouchImageView.getFling(this.view));
        return super.onFling(e1, e2, velocityX, velocityY);
    }

    @Override
    public final boolean onDoubleTap(MotionEvent e) {
        boolean consumed = false;
        if (TouchImageView.getDoubleTapListener(this.view) != null) {
            consumed = TouchImageView.getDoubleTapListener(this.view).onDoubleTap(e);
        }
        // Zoom toggles only while the view is idle: at minimum scale it goes to maximum, and at
        // any other scale back to minimum. For example, min 1, max 3 and current 2 gives 1.
        if (TouchImageView.getState(this.view) == TouchState.NONE) {
            float targetZoom;
            if (TouchImageView.getCurrentZoom(this.view) == TouchImageView.getMinScale(this.view)) {
                targetZoom = TouchImageView.getMaxScale(this.view);
            } else {
                targetZoom = TouchImageView.getMinScale(this.view);
            }
            TouchImageView.postOnAnimationCompat(this.view, new ZoomAnimation(this.view, targetZoom, e.getX(), e.getY(), false));
            // Returns true whenever a zoom starts, whatever the user listener answered.
            consumed = true;
        }
        return consumed;
    }

    @Override
    public final boolean onDoubleTapEvent(MotionEvent e) {
        if (TouchImageView.getDoubleTapListener(this.view) == null) {
            return false;
        }
        return TouchImageView.getDoubleTapListener(this.view).onDoubleTapEvent(e);
    }
}
