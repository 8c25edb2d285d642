// Stand-in for Catalano.Imaging.FastGraphics of the Catalano framework (served by no registry):
// draws shapes straight into a FastBitmap.
package Catalano.Imaging;

public class FastGraphics {

    private final FastBitmap fastBitmap;
    private int color = 0xFF000000;

    public FastGraphics(FastBitmap fastBitmap) {
        this.fastBitmap = fastBitmap;
    }

    /**
     * Packed RGB colour; on a grey image its luminance is drawn, so 0 is black.
     */
    public void setColor(int color) {
        this.color = color;
    }

    /**
     * Outline of the rectangle from column x, row y to column x + width, row y + height, both
     * ends included. Pixels outside the image are skipped.
     */
    public void DrawRectangle(int x, int y, int width, int height) {
        for (int col = x; col <= x + width; col++) {
            plot(y, col);
            plot(y + height, col);
        }
        for (int row = y; row <= y + height; row++) {
            plot(row, x);
            plot(row, x + width);
        }
    }

    private void plot(int row, int col) {
        if (row < 0 || col < 0 || row >= fastBitmap.getHeight() || col >= fastBitmap.getWidth()) {
            return;
        }
        int r = (color >> 16) & 0xFF;
        int g = (color >> 8) & 0xFF;
        int b = color & 0xFF;
        if (fastBitmap.isGrayscale()) {
            fastBitmap.setGray(row, col, FastBitmap.luminance(r, g, b));
        } else {
            fastBitmap.setRGB(row, col, r, g, b);
        }
    }
}
