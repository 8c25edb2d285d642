package com.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.edmodo.cropper.cropwindow.CropOverlayPolygonalView;

/**
 * Image with a four-cornered crop window over it: an ImageView showing the bitmap and a
 * CropOverlayPolygonalView whose corners are dragged freely inside the shown bitmap. Corner points
 * given and returned are in bitmap pixels, in the order top-left, bottom-left, bottom-right,
 * top-right.
 */
public class CropPolygonalImageView extends FrameLayout {

    private final ImageView imageView;
    private final CropOverlayPolygonalView cropOverlayView;
    private Bitmap bitmap;

    /**
     * Where the bitmap is shown, in view coordinates; the crop corners stay inside it.
     */
    private Rect bitmapRect = new Rect();

    public CropPolygonalImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setAdjustViewBounds(false);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        cropOverlayView = new CropOverlayPolygonalView(context);
        // The overlay needs a bitmap rect before its first layout.
        cropOverlayView.setBitmapRect(bitmapRect);
        addView(cropOverlayView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setScaleType(ImageView.ScaleType scaleType) {
        imageView.setScaleType(scaleType);
        updateBitmapRect();
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        imageView.setImageBitmap(bitmap);
        updateBitmapRect();
    }

    public void setOverlayShown(boolean shown) {
        cropOverlayView.setVisibility(shown ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Places the crop corners on the given bitmap points (top-left, bottom-left, bottom-right,
     * top-right), kept inside the shown bitmap.
     */
    public void setCornerPoints(Point[] points) {
        cropOverlayView.TOP_LEFT = toView(points[0]);
        cropOverlayView.BOTTOM_LEFT = toView(points[1]);
        cropOverlayView.BOTTOM_RIGHT = toView(points[2]);
        cropOverlayView.TOP_RIGHT = toView(points[3]);
        cropOverlayView.snapToBitmapRect();
        cropOverlayView.invalidate();
    }

    /**
     * The crop corners in bitmap pixels: top-left, bottom-left, bottom-right, top-right.
     */
    public Point[] getActualCropPoints() {
        return new Point[] {
                toBitmap(cropOverlayView.TOP_LEFT),
                toBitmap(cropOverlayView.BOTTOM_LEFT),
                toBitmap(cropOverlayView.BOTTOM_RIGHT),
                toBitmap(cropOverlayView.TOP_RIGHT)
        };
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        updateBitmapRect();
    }

    /**
     * Reads where the ImageView draws the bitmap and, when that changed, puts the crop corners
     * back on its corners.
     */
    private void updateBitmapRect() {
        Rect rect = new Rect();
        Drawable drawable = imageView.getDrawable();
        if (bitmap != null && drawable != null) {
            RectF shown = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            imageView.getImageMatrix().mapRect(shown);
            shown.offset(imageView.getLeft() + imageView.getPaddingLeft(), imageView.getTop() + imageView.getPaddingTop());
            shown.round(rect);
        }
        if (!rect.equals(bitmapRect)) {
            bitmapRect = rect;
            cropOverlayView.setBitmapRect(bitmapRect);
            cropOverlayView.invalidate();
        }
    }

    private Point toView(Point point) {
        float scaleX = bitmapRect.width() / (float) bitmap.getWidth();
        float scaleY = bitmapRect.height() / (float) bitmap.getHeight();
        return new Point(bitmapRect.left + Math.round(point.x * scaleX), bitmapRect.top + Math.round(point.y * scaleY));
    }

    private Point toBitmap(Point point) {
        float scaleX = bitmap.getWidth() / (float) bitmapRect.width();
        float scaleY = bitmap.getHeight() / (float) bitmapRect.height();
        return new Point(Math.round((point.x - bitmapRect.left) * scaleX), Math.round((point.y - bitmapRect.top) * scaleY));
    }
}
