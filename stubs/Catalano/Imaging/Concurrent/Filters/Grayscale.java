// Stand-in for Catalano.Imaging.Concurrent.Filters.Grayscale of the Catalano framework (served by
// no registry): turns a colour image into grey levels (luminance).
package Catalano.Imaging.Concurrent.Filters;

import Catalano.Imaging.FastBitmap;

public class Grayscale {

    public void applyInPlace(FastBitmap fastBitmap) {
        fastBitmap.toGrayscale();
    }
}
