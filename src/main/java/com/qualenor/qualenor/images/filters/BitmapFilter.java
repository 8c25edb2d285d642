/*
 * Base for whole-image filters: filter copies every pixel into a row-major ARGB array, passes it
 * to the subclass's filterPixels, and builds a new ARGB_8888 bitmap of the same size from the
 * result.
 */
package com.qualenor.qualenor.images.filters;

import android.graphics.Bitmap;

public abstract class BitmapFilter {

    public Bitmap filter(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w*h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] filteredPixels = filterPixels(w, h, pixels);
        return Bitmap.createBitmap(filteredPixels, w, h, Bitmap.Config.ARGB_8888);
    }

    protected abstract int[] filterPixels(int w, int h, int[] pixels);
}
