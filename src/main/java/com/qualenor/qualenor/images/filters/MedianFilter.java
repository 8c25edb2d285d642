package com.qualenor.qualenor.images.filters;

public class MedianFilter extends BitmapFilter {

    @Override
    public int[] filterPixels(int width,int height, int[] pixels) {
        final int R = 1; // radius, filter is (2R + 1) x (2R + 1)
        final int len = (2*R + 1) * (2*R + 1); // number of pixels in filter

        // temporary arrays
        int[] vArgb = new int[len];
        int[] vR    = new int[len];
        int[] vG    = new int[len];
        int[] vB    = new int[len];

        int[] filtered = new int[width * height];

        // i walks the output in the same row-major order as the input index yy * width + xx.
        int i = 0;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {

                // construct the filter array containing all values
                // of the neighbor pixels within a square of radius R
                int dx, dy;
                int index = 0;
                for (dx = -R; dx <= R; dx++) {
                    // Here dx offsets the row and dy the column.
                    int yy = y + dx;
                    if (yy < 0 || yy >= height)
                        continue;

                    int jOffset = yy * width;
                    for (dy = -R; dy <= R; dy++) {
                        int xx = x + dy;
                        if (xx >= 0 && xx < width) {
                            int argb = pixels[xx + jOffset];
                            vArgb[index] = argb;
                            // Alpha is kept only in vArgb and takes no part in the metric.
                            vR[index] = (argb >> 16) & 0xFF;
                            vG[index] = (argb >> 8) & 0xFF;
                            vB[index] = argb & 0xFF;
                            index++;
                        }
                    }
                }

                // some filter pixels may have been skipped at the image border;
                // we fill the skipped filter pixels with a black value to make
                // sure we actually have len values in the array
                for (; index < vArgb.length; index++) {
                    vArgb[index] = 0xFF000000;
                    vR[index] = 0;
                    vG[index] = 0;
                    vB[index] = 0;
                }

                // select as result the pixel at the position with the lowest difference to all other pixels
                int best = 0;
                // Sums RGB absolute differences to all 9 samples, 81 comparisons per pixel; the
                // output is always one of the samples, and ties keep the earliest.
                int bestMetric = Integer.MAX_VALUE;
                for (dx = 0; dx < vArgb.length; dx++ ) {
                    int metric = 0;
                    for (dy = 0; dy < vArgb.length; dy++) {
                        metric += Math.abs(vR[dx] - vR[dy]);
                        metric += Math.abs(vG[dx] - vG[dy]);
                        metric += Math.abs(vB[dx] - vB[dy]);
                    }
                    if (metric < bestMetric) {
                        best = dx;
                        bestMetric = metric;
                    }
                }
                filtered[i++] = vArgb[best];
            }
        }
        return filtered;
    }

    @Override
    public String toString() {
        return "Blur/Median";
    }



}
