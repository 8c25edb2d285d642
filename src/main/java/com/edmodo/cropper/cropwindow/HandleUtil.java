package com.edmodo.cropper.cropwindow;

import android.content.Context;
import android.graphics.Point;
import android.util.Pair;

import com.edmodo.cropper.cropwindow.handle.Handle;

/**
 * Handle lookups of the polygonal crop window, whose four corners move freely. The touch radius
 * comes from the cropper library's own com.edmodo.cropper.util.HandleUtil.
 */
public class HandleUtil {

    public static float getTargetRadius(Context context) {
        return com.edmodo.cropper.util.HandleUtil.getTargetRadius(context);
    }

    /**
     * The corner nearest to the touch point, if it is within targetRadius; otherwise null.
     */
    public static Handle getPressedHandle(float x, float y, Point topLeft, Point topRight, Point bottomRight, Point bottomLeft, float targetRadius) {
        Handle pressed = null;
        double nearest = targetRadius;
        Point[] corners = {topLeft, topRight, bottomRight, bottomLeft};
        Handle[] handles = {Handle.TOP_LEFT, Handle.TOP_RIGHT, Handle.BOTTOM_RIGHT, Handle.BOTTOM_LEFT};
        for (int i = 0; i < corners.length; i++) {
            double distance = Math.hypot(corners[i].x - x, corners[i].y - y);
            if (distance <= nearest) {
                nearest = distance;
                pressed = handles[i];
            }
        }
        return pressed;
    }

    /**
     * Offset from the touch point to the pressed corner, so that touch point plus offset is the
     * corner.
     */
    public static Pair<Float, Float> getOffset(Handle handle, float x, float y, Point topLeft, Point topRight, Point bottomRight, Point bottomLeft) {
        Point corner;
        if (handle == Handle.TOP_LEFT) {
            corner = topLeft;
        } else if (handle == Handle.TOP_RIGHT) {
            corner = topRight;
        } else if (handle == Handle.BOTTOM_RIGHT) {
            corner = bottomRight;
        } else if (handle == Handle.BOTTOM_LEFT) {
            corner = bottomLeft;
        } else {
            return new Pair<Float, Float>(0f, 0f);
        }
        return new Pair<Float, Float>(corner.x - x, corner.y - y);
    }
}
