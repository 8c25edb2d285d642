package com.edmodo.cropper.cropwindow;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.edmodo.cropper.cropwindow.handle.Handle;
import com.edmodo.cropper.util.PaintUtil;

/**
 * A custom View representing the crop window and the shaded background outside the crop window.
 */
public class CropOverlayPolygonalView extends View {

    /**
     * The Paint used to draw the border around the crop area.
     */
    private Paint borderPaint;
    private Paint guidelinePaint;
    private Paint cornerPaint;
    /**
     * The Paint used to draw the translucent background outside the crop area.
     */
    private Paint backgroundPaint;
    private static final float cornerThickness = PaintUtil.getCornerThickness();
    private static final float lineThickness = PaintUtil.getLineThickness();
    private float cornerOffset;
    private float cornerOffsetY;
    private float cornerLength;
    private static final float halfLineThickness = lineThickness / 2.0F;
    private static final float halfCornerThickness = cornerThickness / 2.0F;
    private static final float cornerHalfSum = cornerThickness / 2.0F + halfCornerThickness;
    /**
     * Margin around handle for touching radius, in pixels.
     */
    private float touchPadding;
    /**
     * Minimum size of the cropping window, in pixels.
     */
    private static int minCropSize = 40;
    // Provides snapping functionality
    private static SnapBorderProvider snapBorderProvider = null;
    /**
     * The handle that is currently pressed; null if no handle is currently pressed.
     */
    private Handle pressedHandle;

    private float targetRadius;

    /**
     * The bounding box around the Bitmap that we are cropping.
     */
    private Rect bitmapRect;

    /**
     * Creates the overlay view.
     */
    public CropOverlayPolygonalView(Context context) {
        super(context);
        initialize(context);
    }

    /**
     * Creates the overlay view.
     */
    public CropOverlayPolygonalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    /**
     * Indicates whether the guidelines should be shown.
     *
     * @return always true
     */
    public static boolean showGuidelines() {
        // Fixed true, so guideline display depends only on the guidelines mode.
        return true;
    }

    /**
     * Resets the crop overlay view.
     */
    public void resetCropOverlayView() {
        // Does nothing before the corners have first been placed.
        if(initialized) {
            initCropRect(bitmapRect) ;
            invalidate();
        }
    }

    /**
     * A size change puts all four corners back on the bitmap rect corners, so any dragged shape is
     * lost whenever the view is resized.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        initCropRect(bitmapRect);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);

        // The four shaded polygons below each join one bitmap-rect edge to the matching
        // crop-polygon edge. Together they cover everything inside the bitmap rect but outside the
        // crop polygon.
        final Rect b = bitmapRect;


        // Draw the four background polygons outside the crop area.

        float minX = Math.min(TOP_LEFT.x, BOTTOM_LEFT.x);
        float minY = Math.min(TOP_LEFT.y, TOP_RIGHT.y);
        float maxX = Math.max(TOP_RIGHT.x, BOTTOM_RIGHT.x);
        float maxY = Math.max(BOTTOM_LEFT.y, BOTTOM_RIGHT.y);

        // TOP
        {
            // Add points to create polygonal path
            Path path = new Path();
            // Top band runs along the bitmap top edge left to right, then back along the crop top
            // edge right to left, so the outline never crosses itself.
            path.moveTo(b.left, b.top);
            path.lineTo(b.right, b.top);

            path.lineTo(TOP_RIGHT.x, TOP_RIGHT.y);
            path.lineTo(TOP_LEFT.x, TOP_LEFT.y);

            path.lineTo(b.left, b.top);
            path.close();

            canvas.drawPath(path, backgroundPaint);
        }
        // RIGHT
        {
            // Add points to create polygonal path
            Path path = new Path();
            path.moveTo(b.right, b.top);
            path.lineTo(b.right, b.bottom);
            path.lineTo(BOTTOM_RIGHT.x, BOTTOM_RIGHT.y);
            path.lineTo(TOP_RIGHT.x, TOP_RIGHT.y);
            path.lineTo(b.right, b.top);
            path.close();

            canvas.drawPath(path, backgroundPaint);
        }
        // BOTTOM
        {
            // Add points to create polygonal path
            Path path = new Path();
            path.moveTo(b.right, b.bottom);
            path.lineTo(b.left, b.bottom);

            path.lineTo(BOTTOM_LEFT.x, BOTTOM_LEFT.y);
            path.lineTo(BOTTOM_RIGHT.x, BOTTOM_RIGHT.y);
            path.lineTo(b.right, b.bottom);
            path.close();

            canvas.drawPath(path, backgroundPaint);
        }
        // LEFT
        {
            // Add points to create polygonal path
            Path path = new Path();
            path.moveTo(b.left, b.bottom);
            path.lineTo(b.left, b.top);

            path.lineTo(TOP_LEFT.x, TOP_LEFT.y);
            path.lineTo(BOTTOM_LEFT.x, BOTTOM_LEFT.y);
            path.lineTo(b.left, b.bottom);
            path.close();

            canvas.drawPath(path, backgroundPaint);
        }

        // Draw guidelines
        if (showGuidelines()) {
            // Mode 2 shows guidelines always, mode 1 only while a corner is being dragged, and
            // mode 0 never.
            if (guidelines == 2) {

                drawGuidelines(canvas);

            } else if (guidelines == 1 && pressedHandle != null) {

                drawGuidelines(canvas);
            }
        }

        //draw Polygon border.
        canvas.drawLines(new float[]{TOP_LEFT.x + cornerInset, TOP_LEFT.y + cornerInset, TOP_RIGHT.x - cornerInset, TOP_RIGHT.y + cornerInset, // first line
                                     TOP_RIGHT.x - cornerInset, TOP_RIGHT.y + cornerInset, BOTTOM_RIGHT.x - cornerInset, BOTTOM_RIGHT.y - cornerInset, //second line.
                                     BOTTOM_RIGHT.x - cornerInset, BOTTOM_RIGHT.y - cornerInset, BOTTOM_LEFT.x + cornerInset, BOTTOM_LEFT.y - cornerInset, //third
                                     BOTTOM_LEFT.x + cornerInset, BOTTOM_LEFT.y - cornerInset, TOP_LEFT.x + cornerInset, TOP_LEFT.y + cornerInset},
                borderPaint);

        //draw corner Polygon.
        canvas.drawLine(TOP_LEFT.x - cornerOffset, TOP_LEFT.y - cornerOffsetY, TOP_LEFT.x - cornerOffset, TOP_LEFT.y + cornerLength, cornerPaint);
        // cornerOffset is negative, so subtracting it moves each mark half a corner thickness
        // toward the inside. Every corner gets one vertical and one horizontal mark, cornerLength
        // long, starting at the corner point.
        canvas.drawLine(TOP_LEFT.x, TOP_LEFT.y - cornerOffset, TOP_LEFT.x + cornerLength, TOP_LEFT.y - cornerOffset, cornerPaint);
        // Right-side corners add cornerOffset instead, which again shifts the mark inward, here to
        // the left.
        canvas.drawLine(TOP_RIGHT.x + cornerOffset, TOP_RIGHT.y - cornerOffsetY, TOP_RIGHT.x + cornerOffset, TOP_RIGHT.y + cornerLength, cornerPaint);
        canvas.drawLine(TOP_RIGHT.x, TOP_RIGHT.y - cornerOffset, TOP_RIGHT.x - cornerLength, TOP_RIGHT.y - cornerOffset, cornerPaint);
        // Bottom corners mirror this vertically: the marks run upward from the corner and sit just
        // above it.
        canvas.drawLine(BOTTOM_LEFT.x - cornerOffset, BOTTOM_LEFT.y + cornerOffsetY, BOTTOM_LEFT.x - cornerOffset, BOTTOM_LEFT.y - cornerLength, cornerPaint);
        canvas.drawLine(BOTTOM_LEFT.x, BOTTOM_LEFT.y + cornerOffset, BOTTOM_LEFT.x + cornerLength, BOTTOM_LEFT.y + cornerOffset, cornerPaint);
        canvas.drawLine(BOTTOM_RIGHT.x + cornerOffset, BOTTOM_RIGHT.y + cornerOffsetY, BOTTOM_RIGHT.x + cornerOffset, BOTTOM_RIGHT.y - cornerLength, cornerPaint);
        canvas.drawLine(BOTTOM_RIGHT.x, BOTTOM_RIGHT.y + cornerOffset, BOTTOM_RIGHT.x - cornerLength, BOTTOM_RIGHT.y + cornerOffset, cornerPaint);
    }

    /**
     * Places the four corners on the corners of the bitmap rect.
     * @param bitmapRect The Rect value of the bitmap we are displaying.
     */
    private void initCropRect(Rect bitmapRect) {

            // Once set, the setters and resetCropOverlayView start re-placing corners and
            // redrawing.
            if (!initialized) {
                initialized = true;
            }

            // Fresh Point objects replace the public corner fields, so a caller still holding the
            // old Point instances no longer moves the drawn polygon. This method does not redraw;
            // its callers invalidate.
            TOP_LEFT = new Point(bitmapRect.left, bitmapRect.top);
            TOP_RIGHT = new Point(bitmapRect.right, bitmapRect.top);
            BOTTOM_RIGHT = new Point(bitmapRect.right, bitmapRect.bottom);
            BOTTOM_LEFT = new Point(bitmapRect.left, bitmapRect.bottom);
    }

    // Draws rule-of-thirds lines between the points dividing opposite edges.
    private void drawGuidelines(Canvas canvas) {

        // Each third is truncated by integer division before doubling. For an edge 101 px long the
        // points sit at +33 and +66, not +67.
        Point t1 = new Point(TOP_LEFT.x + (TOP_RIGHT.x - TOP_LEFT.x)/3, TOP_LEFT.y + (TOP_RIGHT.y - TOP_LEFT.y)/3);
        Point t2 = new Point(TOP_LEFT.x +  2*((TOP_RIGHT.x - TOP_LEFT.x)/3), TOP_LEFT.y  + 2*((TOP_RIGHT.y - TOP_LEFT.y)/3));

        Point b1 = new Point(BOTTOM_LEFT.x + (BOTTOM_RIGHT.x - BOTTOM_LEFT.x)/3, BOTTOM_LEFT.y + (BOTTOM_RIGHT.y - BOTTOM_LEFT.y)/3);
        Point b2 = new Point(BOTTOM_LEFT.x +  2*((BOTTOM_RIGHT.x - BOTTOM_LEFT.x)/3), BOTTOM_LEFT.y + 2*((BOTTOM_RIGHT.y - BOTTOM_LEFT.y)/3));

        Point l1 = new Point(TOP_LEFT.x + (BOTTOM_LEFT.x - TOP_LEFT.x)/3, TOP_LEFT.y + (BOTTOM_LEFT.y - TOP_LEFT.y)/3);
        Point l2 = new Point(TOP_LEFT.x +  2*((BOTTOM_LEFT.x - TOP_LEFT.x)/3), TOP_LEFT.y + 2*((BOTTOM_LEFT.y - TOP_LEFT.y)/3));

        Point r1 = new Point(TOP_RIGHT.x + (BOTTOM_RIGHT.x - TOP_RIGHT.x)/3, TOP_RIGHT.y + (BOTTOM_RIGHT.y - TOP_RIGHT.y)/3);
        Point r2 = new Point(TOP_RIGHT.x +  2*((BOTTOM_RIGHT.x - TOP_RIGHT.x)/3), TOP_RIGHT.y + 2*((BOTTOM_RIGHT.y - TOP_RIGHT.y)/3));


        // Lines join top-edge thirds to bottom-edge thirds and left-edge thirds to right-edge
        // thirds, so they follow the polygon's tilt rather than staying axis-aligned.
        canvas.drawLine(t1.x, t1.y, b1.x, b1.y, guidelinePaint);
        canvas.drawLine(t2.x, t2.y, b2.x, b2.y, guidelinePaint);
        canvas.drawLine(l1.x, l1.y, r1.x, r1.y, guidelinePaint);
        canvas.drawLine(l2.x, l2.y, r2.x, r2.y, guidelinePaint);
    }

    /**
     * Initialize all the class variables.
     *
     * @param context the view context.
     */
    private void initialize(Context context) {

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();

        // Hit radius passed to HandleUtil.getPressedHandle on ACTION_DOWN.
        targetRadius = HandleUtil.getTargetRadius(context);

        touchPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, metrics);

        borderPaint = PaintUtil.newBorderPaint(context);
        guidelinePaint = PaintUtil.newGuidelinePaint();
        backgroundPaint = PaintUtil.newBackgroundPaint(context);
        cornerPaint = PaintUtil.newCornerPaint(context);

        // Kept negative: the draw code subtracts it on left and top sides and adds it on right and
        // bottom sides. That pushes each corner mark half its thickness inside the crop polygon.
        cornerOffset = -TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, halfCornerThickness, metrics);
        cornerOffsetY = 0;
        cornerLength = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, metrics);

        // Half the border line thickness, converted from dp. onDraw insets each border end by this
        // amount toward the polygon interior.
        cornerInset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, halfLineThickness , metrics);

        // Default mode: guidelines appear only while a handle is pressed.
        guidelines = 1;
    }

    /**
     * Clamps each corner only on its two outward sides, e.g. TOP_LEFT cannot go left of or above
     * the bitmap. The drag code applies the inward limits before this runs.
     */
    public void snapToBitmapRect()
    {
        // TOP_LEFT
        TOP_LEFT.x = Math.max(TOP_LEFT.x, bitmapRect.left);
        TOP_LEFT.y = Math.max(TOP_LEFT.y, bitmapRect.top);
        // TOP_RIGHT
        TOP_RIGHT.x = Math.min(TOP_RIGHT.x, bitmapRect.right);
        TOP_RIGHT.y = Math.max(TOP_RIGHT.y, bitmapRect.top);
        // BOTTOM_RIGHT
        BOTTOM_RIGHT.x = Math.min(BOTTOM_RIGHT.x, bitmapRect.right);
        BOTTOM_RIGHT.y = Math.min(BOTTOM_RIGHT.y, bitmapRect.bottom);
        // BOTTOM_LEFT
        BOTTOM_LEFT.x = Math.max(BOTTOM_LEFT.x, bitmapRect.left);
        BOTTOM_LEFT.y = Math.min(BOTTOM_LEFT.y, bitmapRect.bottom);
    }

    // Public attribute methods
    public void setGuidelines(int guidelines) {

        // Accepted modes are 0 (none), 1 (while dragging) and 2 (always).
        if (guidelines < 0 || guidelines > 2) {
            throw new IllegalArgumentException("Guideline value must be set between 0 and 2. See documentation.");
        }else {
            this.guidelines = guidelines;

            // Once initialized, any attribute change also resets the corners to the bitmap rect,
            // discarding the current shape.
            if (initialized) {
                initCropRect(bitmapRect);
                invalidate();
            }
        }

    }

    public void setFixedAspectRatio(boolean fixedAspectRatio) {

        this.fixedAspectRatio = fixedAspectRatio;

        if (initialized) {
            initCropRect(bitmapRect);
            invalidate();
        }
    }

    /**
     * Sets the X value of the aspect ratio; is defaulted to 1.
     *
     * @param aspectRatioX int that specifies the new X value of the aspect ratio
     */
    public void setAspectRatioX(int aspectRatioX) {

        // Must be positive; aspectRatio is recomputed from the current Y value.
        if (aspectRatioX <= 0) {
            throw new IllegalArgumentException("Cannot set aspect ratio value to a number less than or equal to 0.");
        }else {
            this.aspectRatioX = aspectRatioX;
            aspectRatio = (float) this.aspectRatioX / (float) aspectRatioY;

            if (initialized) {
                initCropRect(bitmapRect);
                invalidate();
            }
        }

    }

    /**
     * Sets the Y value of the aspect ratio; is defaulted to 1.
     * @param aspectRatioY int that specified the new Y value of the aspect ratio
     */
    public void setAspectRatioY(int aspectRatioY) {

        // Rejecting zero keeps the aspectRatio division from dividing by zero.
        if (aspectRatioY <= 0) {
            throw new IllegalArgumentException("Cannot set aspect ratio value to a number less than or equal to 0.");
        }else {

            this.aspectRatioY = aspectRatioY;
            aspectRatio = (float) aspectRatioX / (float) this.aspectRatioY;
            if (initialized) {
                initCropRect(bitmapRect);
                invalidate();
            }
        }
    }

    /**
     * Sets all the values used to set the initial crop window.
     *
     * @param guidelines specifies when the rule-of-thirds guidelines are shown.
     * @param fixedAspectRatio specifies aspect ratio is fixed or not.
     * @param aspectRatioX specifies the new X value of the aspect ratio.
     * @param aspectRatioY specifies the new Y value of the aspect ratio.
     */
    public void setInitialAttributeValues(int guidelines, boolean fixedAspectRatio, int aspectRatioX, int aspectRatioY) {

        // Fields are stored as each check passes, so an invalid aspect value throws after
        // guidelines and fixedAspectRatio have already changed. Unlike the single setters, this
        // neither resets the corners nor redraws.
        if (guidelines < 0 || guidelines > 2) {
            throw new IllegalArgumentException("Guideline value must be set between 0 and 2. See documentation.");
        }else {
            this.guidelines = guidelines;
        }

        this.fixedAspectRatio = fixedAspectRatio;

        if (aspectRatioX <= 0) {
            throw new IllegalArgumentException("Cannot set aspect ratio value to a number less than or equal to 0.");
        } else {
            this.aspectRatioX = aspectRatioX;
            // Uses the old aspectRatioY; the ratio is recomputed below once Y is set.
            aspectRatio = (float) this.aspectRatioX / (float) this.aspectRatioY;
        }

        if (aspectRatioY <= 0) {
            throw new IllegalArgumentException("Cannot set aspect ratio value to a number less than or equal to 0.");
        } else {
            this.aspectRatioY = aspectRatioY;
            aspectRatio = (float) this.aspectRatioX / (float) this.aspectRatioY;
        }
    }

    //used for which guidelines to show: none, on touch, always on.
    private int guidelines;

    //used set the crop window to a specific shape directly.
    public Point TOP_LEFT;
    public Point TOP_RIGHT;
    public Point BOTTOM_RIGHT;
    public Point BOTTOM_LEFT;

    // Whether the aspect ratio is fixed.
    private boolean fixedAspectRatio = false;

    //Define aspect ratio for crop frame.
    private int aspectRatioX = 1;
    private int aspectRatioY = 1;
    /**
     * 1:1 until a setter changes either side; for example X=4, Y=3 gives about 1.333.
     */
    private float aspectRatio = (float) aspectRatioX / (float) aspectRatioY;

    // Offset of the touch point from the pressed handle.
    private Pair<Float, Float> touchOffset;

    private float cornerInset;

    // Flag indicating whether the corner points have been initialized
    private boolean initialized = false;


    @Override
    public boolean onTouchEvent(MotionEvent event) {

        boolean isEventOK = false;

        // A disabled view returns false, so the gesture passes on to other handlers.
        if (isEnabled()) {

            switch (event.getAction()) {

                //press the handle and touch point.
                case MotionEvent.ACTION_DOWN:

                    // Get the X and Y of the ACTION_DOWN touch point
                    final float pressedX = event.getX();
                    final float pressedY = event.getY();
                    // Determine if a handle is being pressed.
                    pressedHandle = HandleUtil.getPressedHandle(pressedX, pressedY,
                                                                TOP_LEFT, TOP_RIGHT,BOTTOM_RIGHT, BOTTOM_LEFT,
                                                                targetRadius);
                    if (pressedHandle != null) {

                        // Calculate the offset of the touch point from the precise location of the handle.
                        // Save these value in the member variable 'touchOffset' so they can be used by
                        // ACTION_MOVE to place the corner.
                        touchOffset = HandleUtil.getOffset(pressedHandle, pressedX, pressedY, TOP_LEFT, TOP_RIGHT,BOTTOM_RIGHT, BOTTOM_LEFT);

                        // Redraw the overlay.
                        invalidate();
                    }
                    // Returned even when no handle was hit, so this view keeps receiving the rest
                    // of the gesture.
                    isEventOK = true;
                    break;

                case MotionEvent.ACTION_UP:

                    // Fall through.
                case MotionEvent.ACTION_CANCEL:

                    // Gives interception back to the parent, undoing the request made during
                    // ACTION_MOVE.
                    getParent().requestDisallowInterceptTouchEvent(false);

                    if (pressedHandle != null) {
                        pressedHandle = null;

                        // Redraw the overlay.
                        invalidate();
                    }
                    isEventOK = true;
                    break;

                case MotionEvent.ACTION_MOVE:

                    // Get the new point from the move event.
                    final float moveX = event.getX();
                    final float moveY = event.getY();

                    //  OnTouch now.
                    if (pressedHandle != null) {

                        // Calculate the new location of the corner that is being pulled using the new point
                        // combined with the offset of where the handle was originally touched.
                        float x = moveX + touchOffset.first;
                        float y = moveY + touchOffset.second;

                        // Move the pressed corner, keeping it minCropSize away from its neighbours
                        // and on its own side of the bitmap centre.
                        if (pressedHandle == Handle.TOP_LEFT) {
                            // Coordinates are truncated to int. Each corner stays at least
                            // minCropSize from its neighbour and on its own side of the bitmap
                            // centre. Example: bitmap 0 to 400 (centre 200), TOP_RIGHT.x at 300;
                            // dragging TOP_LEFT to x 350 gives min(350, 260) = 260, then min(260,
                            // 200) = 200.
                            TOP_LEFT.x = (int)x;
                            TOP_LEFT.y = (int)y;
                            TOP_LEFT.x = Math.min(Math.min(TOP_LEFT.x, TOP_RIGHT.x - minCropSize), bitmapRect.centerX());
                            TOP_LEFT.y = Math.min(Math.min(TOP_LEFT.y, BOTTOM_LEFT.y - minCropSize), bitmapRect.centerY());
                        } else if (pressedHandle == Handle.TOP_RIGHT) {
                            TOP_RIGHT.x = (int)x;
                            TOP_RIGHT.y = (int)y;
                            // Right-side corners use max, so they stay at least minCropSize right
                            // of the left neighbour and never left of the centre.
                            TOP_RIGHT.x = Math.max(Math.max(TOP_RIGHT.x, TOP_LEFT.x + minCropSize), bitmapRect.centerX());
                            TOP_RIGHT.y = Math.min(Math.min(TOP_RIGHT.y, BOTTOM_RIGHT.y - minCropSize), bitmapRect.centerY());
                        } else if (pressedHandle == Handle.BOTTOM_RIGHT) {
                            BOTTOM_RIGHT.x = (int)x;
                            BOTTOM_RIGHT.y = (int)y;
                            BOTTOM_RIGHT.x = Math.max(Math.max(BOTTOM_RIGHT.x, BOTTOM_LEFT.x + minCropSize), bitmapRect.centerX());
                            BOTTOM_RIGHT.y = Math.max(Math.max(BOTTOM_RIGHT.y, TOP_RIGHT.y + minCropSize), bitmapRect.centerY());
                        } else if (pressedHandle == Handle.BOTTOM_LEFT) {
                            BOTTOM_LEFT.x = (int)x;
                            BOTTOM_LEFT.y = (int)y;
                            BOTTOM_LEFT.x = Math.min(Math.min(BOTTOM_LEFT.x, BOTTOM_RIGHT.x - minCropSize), bitmapRect.centerX());
                            BOTTOM_LEFT.y = Math.max(Math.max(BOTTOM_LEFT.y, TOP_LEFT.y + minCropSize), bitmapRect.centerY());
                        }

                        // Keep the corners inside the bitmap.
                        snapToBitmapRect();

                        // Redraw the overlay.
                        invalidate();
                    }

                    // Keep the parent from intercepting the touch event while dragging.
                    getParent().requestDisallowInterceptTouchEvent(true);

                    isEventOK = true;
                    break;
                default:
                    break;
            }
        }

        return isEventOK;
    }

    /**
     * Stores the rect that onSizeChanged and the drag clamps read, and resets the corners to its
     * corners. It does not itself redraw.
     */
    public void setBitmapRect(Rect bitmapRect) {
        this.bitmapRect = bitmapRect;
        initCropRect(this.bitmapRect);
    }

    public void setSnapBorderProvider(SnapBorderProvider snapBorderProvider) {
        // Static field: the provider is shared by every instance of this view, and setting it on
        // one replaces it for all.
        CropOverlayPolygonalView.snapBorderProvider = snapBorderProvider;
    }
}
