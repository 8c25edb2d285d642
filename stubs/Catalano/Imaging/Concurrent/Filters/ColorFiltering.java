// Stand-in for Catalano.Imaging.Concurrent.Filters.ColorFiltering of the Catalano framework (served
// by no registry): keeps the pixels whose red, green and blue all fall in their ranges and blackens
// the rest. The per-pixel work is unnamed.ColorFilterTask, run on one band of rows per processor.
package Catalano.Imaging.Concurrent.Filters;

import Catalano.Core.IntRange;
import Catalano.Imaging.Concurrent.Share;
import Catalano.Imaging.FastBitmap;

import unnamed.ColorFilterTask;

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

    public void applyInPlace(FastBitmap fastBitmap) {
        int cpu = Runtime.getRuntime().availableProcessors();
        int height = fastBitmap.getHeight();
        int band = height / cpu;
        Thread[] threads = new Thread[cpu];
        for (int i = 0; i < cpu; i++) {
            boolean last = i == cpu - 1;
            int start = i * band;
            int end = last ? height : start + band;
            threads[i] = new Thread(new ColorFilterTask(this, new Share(fastBitmap, start, end, last)));
            threads[i].start();
        }
        for (Thread thread : threads) {
            try {
                thread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
