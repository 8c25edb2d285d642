// Stand-in for Catalano.Imaging.FastBitmap of the Catalano framework (served by no registry):
// an image kept as packed ARGB ints, addressed by row then column. A grey image keeps its level in
// all three channels, so it converts back to a Bitmap unchanged.
package Catalano.Imaging;

import android.graphics.Bitmap;

public class FastBitmap {

    public enum ColorSpace { RGB, Grayscale }

    private final int width;
    private final int height;
    private final int[] pixels;
    private ColorSpace colorSpace;

    /**
     * Copies the pixels of the bitmap into a colour image.
     */
    public FastBitmap(Bitmap bitmap) {
        this(bitmap, false);
    }

    /**
     * Copies the pixels of the bitmap; with grayscale true the copy is turned to grey levels.
     */
    public FastBitmap(Bitmap bitmap, boolean grayscale) {
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        this.colorSpace = ColorSpace.RGB;
        if (grayscale) {
            toGrayscale();
        }
    }

    /**
     * A black image of the given size.
     */
    public FastBitmap(int width, int height, ColorSpace colorSpace) {
        this.width = width;
        this.height = height;
        this.pixels = new int[width * height];
        java.util.Arrays.fill(pixels, 0xFF000000);
        this.colorSpace = colorSpace;
    }

    /**
     * A colour image from ARGB values indexed [row][column].
     */
    public FastBitmap(int[][] image) {
        this.height = image.length;
        this.width = height == 0 ? 0 : image[0].length;
        this.pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            System.arraycopy(image[y], 0, pixels, y * width, width);
        }
        this.colorSpace = ColorSpace.RGB;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public ColorSpace getColorSpace() {
        return colorSpace;
    }

    public boolean isGrayscale() {
        return colorSpace == ColorSpace.Grayscale;
    }

    public int getRed(int row, int col) {
        return (pixels[row * width + col] >> 16) & 0xFF;
    }

    public int getGreen(int row, int col) {
        return (pixels[row * width + col] >> 8) & 0xFF;
    }

    public int getBlue(int row, int col) {
        return pixels[row * width + col] & 0xFF;
    }

    public void setRGB(int row, int col, int red, int green, int blue) {
        pixels[row * width + col] = 0xFF000000 | ((red & 0xFF) << 16) | ((green & 0xFF) << 8) | (blue & 0xFF);
    }

    /**
     * Grey level of a pixel; for a colour image, its luminance.
     */
    public int getGray(int row, int col) {
        int argb = pixels[row * width + col];
        if (colorSpace == ColorSpace.Grayscale) {
            return argb & 0xFF;
        }
        return luminance((argb >> 16) & 0xFF, (argb >> 8) & 0xFF, argb & 0xFF);
    }

    public void setGray(int row, int col, int value) {
        setRGB(row, col, value, value, value);
    }

    /**
     * Replaces every pixel by its luminance and marks the image grey.
     */
    public void toGrayscale() {
        if (colorSpace == ColorSpace.Grayscale) {
            return;
        }
        for (int i = 0; i < pixels.length; i++) {
            int argb = pixels[i];
            int g = luminance((argb >> 16) & 0xFF, (argb >> 8) & 0xFF, argb & 0xFF);
            pixels[i] = 0xFF000000 | (g << 16) | (g << 8) | g;
        }
        colorSpace = ColorSpace.Grayscale;
    }

    public Bitmap toBitmap() {
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    static int luminance(int red, int green, int blue) {
        return (int) (0.299 * red + 0.587 * green + 0.114 * blue);
    }
}
