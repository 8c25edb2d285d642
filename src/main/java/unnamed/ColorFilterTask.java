/*
 * Filters one band of a shared bitmap by colour ranges, as a Runnable that works only on its own
 * share. The first coordinate runs from share.startX up to but not including share.endHeight, and
 * the second runs across the full width. A pixel keeps its colour when all three channels lie
 * inside their ranges and turns black otherwise.
 */
package unnamed;

import Catalano.Imaging.Concurrent.Filters.ColorFiltering;
import Catalano.Imaging.Concurrent.Share;

public final class ColorFilterTask implements Runnable {
    final ColorFiltering filter;
    private Share share;

    public ColorFilterTask(ColorFiltering filter, Share share) {
        this.filter = filter;
        this.share = share;
    }

    @Override
    public final void run() {
        // loop
        for (int i = share.startX; i < share.endHeight; i++) {
            for (int j = 0; j < share.fastBitmap.getWidth(); j++) {

                // get pixels
                int r = share.fastBitmap.getRed(i, j);
                int g = share.fastBitmap.getGreen(i, j);
                int b = share.fastBitmap.getBlue(i, j);

                // RGB
                if (r >= ColorFiltering.a(filter).getMin() && r <= ColorFiltering.a(filter).getMax())
                    if (g >= ColorFiltering.b(filter).getMin() && g <= ColorFiltering.b(filter).getMax())
                        if (b >= ColorFiltering.c(filter).getMin() && b <= ColorFiltering.c(filter).getMax())
                        {
                            // Reached only when r lies within a(filter)'s min..max, g within
                            // b(filter)'s and b within c(filter)'s, with both bounds inclusive;
                            // the pixel is written back unchanged and continue skips the
                            // blackening below.
                            share.fastBitmap.setRGB(i, j, r, g, b);
                            continue;
                        }
                // A pixel lands here when any channel is outside its range; for example, if
                // a(filter) spans 100..200, a pixel with red 50 becomes 0,0,0 whatever its green
                // and blue.
                share.fastBitmap.setRGB(i, j, 0, 0, 0);
            }
        }
    }
}
