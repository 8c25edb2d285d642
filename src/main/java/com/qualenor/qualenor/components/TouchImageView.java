package com.qualenor.qualenor.components;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

import unnamed.FlingAnimation;
import unnamed.GestureListener;
import unnamed.ScaleListener;
import unnamed.TouchListener;
import unnamed.TouchState;

/**
 * Image view that can be zoomed with a pinch or a double tap and panned or flung when the image
 * is larger than the view. The image is first fitted inside the view and centred; zoom 1 is that
 * fitted size, and zoom runs from 1 to 3 (a pinch may overshoot to 0.75 and 3.75 and springs
 * back). The gesture work is done by TouchListener, ScaleListener, GestureListener, FlingAnimation
 * and ZoomAnimation, which reach the state through the static accessors below.
 */
public class TouchImageView extends ImageView {

    /**
     * Told every time the image moves or zooms.
     */
    public interface OnTouchImageViewListener {
        void onMove();
    }

    private Context context;
    private Matrix matrix;
    private float[] m;
    private TouchState state;

    /** Current zoom relative to the fitted image. */
    private float normalizedScale;
    private float minScale;
    private float maxScale;
    private float superMinScale;
    private float superMaxScale;

    private int viewWidth;
    private int viewHeight;
    /** Size of the image when fitted at zoom 1. */
    private float matchViewWidth;
    private float matchViewHeight;

    private FlingAnimation fling;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;
    /** Outside listeners, called by the helpers when set; only the touch one has a setter. */
    private GestureDetector.OnDoubleTapListener doubleTapListener;
    private View.OnTouchListener userTouchListener;
    private OnTouchImageViewListener moveListener;

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        super.setClickable(true);
        this.scaleDetector = new ScaleGestureDetector(context, new ScaleListener(this, (byte) 0));
        this.gestureDetector = new GestureDetector(context, new GestureListener(this, (byte) 0));
        this.matrix = new Matrix();
        this.m = new float[9];
        this.normalizedScale = 1;
        this.minScale = 1;
        this.maxScale = 3;
        this.superMinScale = 0.75f * this.minScale;
        this.superMaxScale = 1.25f * this.maxScale;
        setImageMatrix(this.matrix);
        setScaleType(ScaleType.MATRIX);
        this.state = TouchState.NONE;
        super.setOnTouchListener(new TouchListener(this, (byte) 0));
    }

    /**
     * The view's own listener does the gestures; a listener set from outside is called after it.
     */
    @Override
    public void setOnTouchListener(View.OnTouchListener listener) {
        this.userTouchListener = listener;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // The ImageView constructor may set a drawable before init has run.
        if (this.matrix != null) {
            fitImageToView();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Refit only when the size changed, so a relayout keeps the user's zoom.
        if (getMeasuredWidth() != this.viewWidth || getMeasuredHeight() != this.viewHeight) {
            this.viewWidth = getMeasuredWidth();
            this.viewHeight = getMeasuredHeight();
            fitImageToView();
        }
    }

    /**
     * Scales the image to fit inside the view, keeps its proportions and centres it; zoom goes back
     * to 1.
     */
    private void fitImageToView() {
        Drawable drawable = getDrawable();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0 || this.viewWidth == 0 || this.viewHeight == 0) {
            return;
        }
        float drawableWidth = drawable.getIntrinsicWidth();
        float drawableHeight = drawable.getIntrinsicHeight();
        float scale = Math.min(this.viewWidth / drawableWidth, this.viewHeight / drawableHeight);
        this.matchViewWidth = drawableWidth * scale;
        this.matchViewHeight = drawableHeight * scale;
        this.normalizedScale = 1;
        this.matrix.setScale(scale, scale);
        this.matrix.postTranslate((this.viewWidth - this.matchViewWidth) / 2, (this.viewHeight - this.matchViewHeight) / 2);
        setImageMatrix(this.matrix);
    }

    public static TouchState getState(TouchImageView view) {
        return view.state;
    }

    public static void setState(TouchImageView view, TouchState state) {
        view.state = state;
    }

    public static Context getViewContext(TouchImageView view) {
        return view.context;
    }

    public static Matrix getTransformMatrix(TouchImageView view) {
        return view.matrix;
    }

    public static float[] getMatrixValues(TouchImageView view) {
        return view.m;
    }

    /** Width of the image as shown at the current zoom. */
    public static float getImageWidth(TouchImageView view) {
        return view.matchViewWidth * view.normalizedScale;
    }

    public static float getImageHeight(TouchImageView view) {
        return view.matchViewHeight * view.normalizedScale;
    }

    public static int getViewWidth(TouchImageView view) {
        return view.viewWidth;
    }

    public static int getViewHeight(TouchImageView view) {
        return view.viewHeight;
    }

    public static float getCurrentZoom(TouchImageView view) {
        return view.normalizedScale;
    }

    public static float getMinScale(TouchImageView view) {
        return view.minScale;
    }

    public static float getMaxScale(TouchImageView view) {
        return view.maxScale;
    }

    public static FlingAnimation getFling(TouchImageView view) {
        return view.fling;
    }

    public static void setFling(TouchImageView view, FlingAnimation fling) {
        view.fling = fling;
    }

    public static ScaleGestureDetector getScaleDetector(TouchImageView view) {
        return view.scaleDetector;
    }

    public static GestureDetector getGestureDetector(TouchImageView view) {
        return view.gestureDetector;
    }

    public static GestureDetector.OnDoubleTapListener getDoubleTapListener(TouchImageView view) {
        return view.doubleTapListener;
    }

    public static View.OnTouchListener getUserTouchListener(TouchImageView view) {
        return view.userTouchListener;
    }

    public static OnTouchImageViewListener getMoveListener(TouchImageView view) {
        return view.moveListener;
    }

    /**
     * Runs the step on the next animation frame.
     */
    public static void postOnAnimationCompat(TouchImageView view, Runnable runnable) {
        view.postOnAnimation(runnable);
    }

    /**
     * Zooms by deltaScale around the focus point, clamped to the zoom range (the wider overshoot
     * range when stretchImageToSuper is set), then puts the image back inside its bounds.
     */
    public static void scaleImage(TouchImageView view, double deltaScale, float focusX, float focusY, boolean stretchImageToSuper) {
        float lowerScale = stretchImageToSuper ? view.superMinScale : view.minScale;
        float upperScale = stretchImageToSuper ? view.superMaxScale : view.maxScale;
        float origScale = view.normalizedScale;
        view.normalizedScale *= deltaScale;
        if (view.normalizedScale > upperScale) {
            view.normalizedScale = upperScale;
            deltaScale = upperScale / origScale;
        } else if (view.normalizedScale < lowerScale) {
            view.normalizedScale = lowerScale;
            deltaScale = lowerScale / origScale;
        }
        view.matrix.postScale((float) deltaScale, (float) deltaScale, focusX, focusY);
        fixScaleTranslation(view);
    }

    /**
     * Moves the image back so that it covers the view on each axis where it is larger than the
     * view, and stays inside the view where it is smaller.
     */
    public static void fixTranslation(TouchImageView view) {
        view.matrix.getValues(view.m);
        float fixTransX = getFixTrans(view.m[Matrix.MTRANS_X], view.viewWidth, getImageWidth(view));
        float fixTransY = getFixTrans(view.m[Matrix.MTRANS_Y], view.viewHeight, getImageHeight(view));
        if (fixTransX != 0 || fixTransY != 0) {
            view.matrix.postTranslate(fixTransX, fixTransY);
        }
    }

    /**
     * Like fixTranslation, and centres the image on each axis where it is smaller than the view.
     */
    public static void fixScaleTranslation(TouchImageView view) {
        fixTranslation(view);
        view.matrix.getValues(view.m);
        if (getImageWidth(view) < view.viewWidth) {
            view.m[Matrix.MTRANS_X] = (view.viewWidth - getImageWidth(view)) / 2;
        }
        if (getImageHeight(view) < view.viewHeight) {
            view.m[Matrix.MTRANS_Y] = (view.viewHeight - getImageHeight(view)) / 2;
        }
        view.matrix.setValues(view.m);
    }

    private static float getFixTrans(float trans, float viewSize, float contentSize) {
        float minTrans;
        float maxTrans;
        if (contentSize <= viewSize) {
            minTrans = 0;
            maxTrans = viewSize - contentSize;
        } else {
            minTrans = viewSize - contentSize;
            maxTrans = 0;
        }
        if (trans < minTrans) {
            return minTrans - trans;
        }
        if (trans > maxTrans) {
            return maxTrans - trans;
        }
        return 0;
    }

    /**
     * A drag moves an axis only when the image is larger than the view on that axis.
     */
    public static float getDragDelta(float delta, float viewSize, float contentSize) {
        if (contentSize <= viewSize) {
            return 0;
        }
        return delta;
    }

    /**
     * Converts a point on the view to a point on the drawable, kept inside the drawable.
     */
    public static PointF touchToBitmap(TouchImageView view, float x, float y) {
        Drawable drawable = view.getDrawable();
        if (drawable == null || getImageWidth(view) == 0 || getImageHeight(view) == 0) {
            return new PointF(x, y);
        }
        view.matrix.getValues(view.m);
        float origWidth = drawable.getIntrinsicWidth();
        float origHeight = drawable.getIntrinsicHeight();
        float finalX = ((x - view.m[Matrix.MTRANS_X]) * origWidth) / getImageWidth(view);
        float finalY = ((y - view.m[Matrix.MTRANS_Y]) * origHeight) / getImageHeight(view);
        finalX = Math.min(Math.max(finalX, 0), origWidth);
        finalY = Math.min(Math.max(finalY, 0), origHeight);
        return new PointF(finalX, finalY);
    }

    /**
     * Converts a point on the drawable to where it is shown on the view.
     */
    public static PointF bitmapToTouch(TouchImageView view, float bx, float by) {
        Drawable drawable = view.getDrawable();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return new PointF(bx, by);
        }
        view.matrix.getValues(view.m);
        float px = bx / drawable.getIntrinsicWidth();
        float py = by / drawable.getIntrinsicHeight();
        return new PointF(view.m[Matrix.MTRANS_X] + getImageWidth(view) * px, view.m[Matrix.MTRANS_Y] + getImageHeight(view) * py);
    }
}
