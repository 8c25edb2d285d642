// Stand-in for Catalano.Imaging.Concurrent.Filters.ColorFiltering of the Catalano framework (served
// by no registry): the red, green and blue ranges that unnamed.ColorFilterTask keeps pixels within.
package Catalano.Imaging.Concurrent.Filters;

import Catalano.Core.IntRange;

public class ColorFiltering {

    private final IntRange red;
    private final IntRange green;
    private final IntRange blue;

    public ColorFiltering(IntRange red, IntRange green, IntRange blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    public static IntRange a(ColorFiltering filter) {
        return filter.red;
    }

    public static IntRange b(ColorFiltering filter) {
        return filter.green;
    }

    public static IntRange c(ColorFiltering filter) {
        return filter.blue;
    }
}
