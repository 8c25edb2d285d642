/*
 * Abstract callback that maps a given point to the nearest point an implementation chooses; the
 * crop overlay view holds one in a static field.
 */
package com.edmodo.cropper.cropwindow;

import android.graphics.Point;

public abstract class SnapBorderProvider
{
    /**
     * Each subclass defines which point counts as nearest to inputPoint.
     */
    public abstract Point getNearestPoint(Point inputPoint);
}
