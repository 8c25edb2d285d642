// Stand-in for Catalano.Core.IntRange of the Catalano framework (served by no registry):
// an inclusive range of integers, as ColorFiltering keeps one per channel.
package Catalano.Core;

public class IntRange {

    private final int min;
    private final int max;

    public IntRange(int min, int max) {
        this.min = min;
        this.max = max;
    }

    public int getMin() {
        return min;
    }

    public int getMax() {
        return max;
    }
}
