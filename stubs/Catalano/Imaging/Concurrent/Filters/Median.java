// Stand-in for Catalano.Imaging.Concurrent.Filters.Median of the Catalano framework (served by no
// registry): 3x3 median filter, per channel on colour images. At the border only the neighbours
// inside the image count.
package Catalano.Imaging.Concurrent.Filters;

import Catalano.Imaging.FastBitmap;

import java.util.Arrays;

public class Median {

    private static final int RADIUS = 1;

    /**
     * Runs every row in the calling thread, whereas Catalano's Concurrent filters split the rows
     * among worker threads.
     */
    public void applyInPlace(FastBitmap fastBitmap) {
        int width = fastBitmap.getWidth();
        int height = fastBitmap.getHeight();
        boolean gray = fastBitmap.isGrayscale();
        int[] red = new int[width * height];
        int[] green = new int[width * height];
        int[] blue = new int[width * height];
        int window = (2 * RADIUS + 1) * (2 * RADIUS + 1);
        int[] r = new int[window];
        int[] g = new int[window];
        int[] b = new int[window];

        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                int n = 0;
                for (int i = row - RADIUS; i <= row + RADIUS; i++) {
                    if (i < 0 || i >= height) continue;
                    for (int j = col - RADIUS; j <= col + RADIUS; j++) {
                        if (j < 0 || j >= width) continue;
                        if (gray) {
                            r[n] = fastBitmap.getGray(i, j);
                        } else {
                            r[n] = fastBitmap.getRed(i, j);
                            g[n] = fastBitmap.getGreen(i, j);
                            b[n] = fastBitmap.getBlue(i, j);
                        }
                        n++;
                    }
                }
                int k = row * width + col;
                red[k] = median(r, n);
                if (!gray) {
                    green[k] = median(g, n);
                    blue[k] = median(b, n);
                }
            }
        }

        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                int k = row * width + col;
                if (gray) {
                    fastBitmap.setGray(row, col, red[k]);
                } else {
                    fastBitmap.setRGB(row, col, red[k], green[k], blue[k]);
                }
            }
        }
    }

    private static int median(int[] values, int count) {
        Arrays.sort(values, 0, count);
        return values[count / 2];
    }
}
