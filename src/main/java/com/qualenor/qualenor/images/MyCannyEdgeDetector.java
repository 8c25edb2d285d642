/*
 * Turns a grey FastBitmap into an edge map in place. Pixels are copied into a double array,
 * blurred by gaussian, and each later stage reads only the arrays the previous one produced
 * (smooth, then magnitude and direction, then thin, then edge) before the result is written back.
 * The settings are plain fields read during the call, so a setter affects the next applyInPlace.
 */
package com.qualenor.qualenor.images;

import Catalano.Imaging.FastBitmap;

import java.util.ArrayDeque;

/**
 * Canny edge detector on a grey FastBitmap: Gaussian smoothing, Sobel gradient, non-maximum
 * suppression along the gradient and hysteresis between the low and high thresholds. Edge
 * pixels become 255, all others 0.
 */
public class MyCannyEdgeDetector {

    private double sigma = 1.4;
    private int size = 5;
    /**
     * Only hysteresis reads the thresholds: a thinned magnitude of at least highThreshold starts
     * an edge, and one of at least lowThreshold joins an edge it touches.
     */
    private int lowThreshold = 20;
    private int highThreshold = 100;

    public void setSigma(double sigma) {
        this.sigma = sigma;
    }

    /**
     * Side of the Gaussian kernel; an even size is widened by one.
     */
    public void setSize(int size) {
        this.size = size;
    }

    public void setHighThreshold(int highThreshold) {
        this.highThreshold = highThreshold;
    }

    public void applyInPlace(FastBitmap fastBitmap) {
        int width = fastBitmap.getWidth();
        int height = fastBitmap.getHeight();

        // Row-major layout: pixel (x, y) is at y * width + x, the same index in every later array.
        double[] image = new double[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                image[y * width + x] = fastBitmap.getGray(y, x);
            }
        }

        double[] smooth = gaussian(image, width, height);

        // Sobel gradient; the outermost pixels keep a zero gradient.
        double[] magnitude = new double[width * height];
        int[] direction = new int[width * height];
        for (int y = 1; y < height - 1; y++) {
            for (int x = 1; x < width - 1; x++) {
                int i = y * width + x;
                // On a vertical step from 0 to 10 in smooth this gives gx = (10 + 20 + 10) - 0 =
                // 40 and gy = 0, so magnitude 40 and direction 0.
                double gx = (smooth[i - width + 1] + 2 * smooth[i + 1] + smooth[i + width + 1])
                        - (smooth[i - width - 1] + 2 * smooth[i - 1] + smooth[i + width - 1]);
                double gy = (smooth[i + width - 1] + 2 * smooth[i + width] + smooth[i + width + 1])
                        - (smooth[i - width - 1] + 2 * smooth[i - width] + smooth[i - width + 1]);
                magnitude[i] = Math.sqrt(gx * gx + gy * gy);
                // Gradient angle folded into 0-180 and rounded to 0, 45, 90 or 135 degrees.
                double angle = Math.toDegrees(Math.atan2(gy, gx));
                // atan2 gives -180 to 180, and adding 180 to negatives makes opposite gradients
                // share an angle, e.g. -135 becomes 45.
                if (angle < 0) angle += 180;
                if (angle < 22.5 || angle >= 157.5) direction[i] = 0;
                else if (angle < 67.5) direction[i] = 45;
                else if (angle < 112.5) direction[i] = 90;
                else direction[i] = 135;
            }
        }

        // Non-maximum suppression: a pixel stays only if it is not below its two neighbours
        // across the edge.
        double[] thin = new double[width * height];
        for (int y = 1; y < height - 1; y++) {
            for (int x = 1; x < width - 1; x++) {
                int i = y * width + x;
                double m = magnitude[i];
                double n1, n2;
                switch (direction[i]) {
                    case 0:
                        n1 = magnitude[i - 1];
                        n2 = magnitude[i + 1];
                        break;
                    case 45:
                        // With y growing downward, direction 45 (gx = gy > 0) points down-right,
                        // so the neighbours across the edge are up-left and down-right.
                        n1 = magnitude[i - width - 1];
                        n2 = magnitude[i + width + 1];
                        break;
                    case 90:
                        n1 = magnitude[i - width];
                        n2 = magnitude[i + width];
                        break;
                    default:
                        n1 = magnitude[i - width + 1];
                        n2 = magnitude[i + width - 1];
                        break;
                }
                // Using >= keeps both pixels where equal magnitudes sit side by side; thin stays 0
                // on the border.
                if (m >= n1 && m >= n2) {
                    thin[i] = m;
                }
            }
        }

        // Hysteresis: strong pixels are edges, and weak pixels become edges when connected to one
        // through their 8 neighbours.
        boolean[] edge = new boolean[width * height];
        ArrayDeque<Integer> queue = new ArrayDeque<>();
        for (int i = 0; i < thin.length; i++) {
            if (thin[i] >= highThreshold) {
                edge[i] = true;
                queue.add(i);
            }
        }
        // Breadth-first growth from the strong pixels. Each pixel is marked before it is queued,
        // so it is queued at most once and the loop ends after at most width * height polls. With
        // the defaults, a pixel of 50 beside one of 120 becomes an edge, while a lone 50 does not.
        while (!queue.isEmpty()) {
            int i = queue.poll();
            int x = i % width;
            int y = i / width;
            for (int dy = -1; dy <= 1; dy++) {
                for (int dx = -1; dx <= 1; dx++) {
                    int nx = x + dx;
                    int ny = y + dy;
                    if (nx < 0 || ny < 0 || nx >= width || ny >= height) continue;
                    int n = ny * width + nx;
                    if (!edge[n] && thin[n] >= lowThreshold) {
                        edge[n] = true;
                        queue.add(n);
                    }
                }
            }
        }

        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                fastBitmap.setGray(y, x, edge[y * width + x] ? 255 : 0);
            }
        }
    }

    /**
     * Separable Gaussian blur; past the border the nearest pixel is repeated.
     */
    private double[] gaussian(double[] image, int width, int height) {
        // With the defaults (size 5, sigma 1.4) the radius is 2 and the raw weights are 1, 0.775
        // and 0.360. Dividing by their sum 3.271 gives about 0.306, 0.237 and 0.110, so a flat
        // area keeps its value. A size of 0 or 1 gives the single weight 1, which means no blur.
        int radius = size / 2;
        double[] kernel = new double[2 * radius + 1];
        double sum = 0;
        for (int k = -radius; k <= radius; k++) {
            kernel[k + radius] = Math.exp(-(k * k) / (2 * sigma * sigma));
            sum += kernel[k + radius];
        }
        for (int k = 0; k < kernel.length; k++) {
            kernel[k] /= sum;
        }

        // Rows first, then columns of rows: 2(2r+1) products per pixel instead of (2r+1)².
        double[] rows = new double[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                double v = 0;
                for (int k = -radius; k <= radius; k++) {
                    int xx = Math.min(width - 1, Math.max(0, x + k));
                    v += kernel[k + radius] * image[y * width + xx];
                }
                rows[y * width + x] = v;
            }
        }
        double[] result = new double[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                double v = 0;
                for (int k = -radius; k <= radius; k++) {
                    int yy = Math.min(height - 1, Math.max(0, y + k));
                    v += kernel[k + radius] * rows[yy * width + x];
                }
                result[y * width + x] = v;
            }
        }
        return result;
    }
}
