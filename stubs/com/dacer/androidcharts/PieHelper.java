// Stand-in for com.dacer.androidcharts.PieHelper of the AndroidCharts library (served by no
// registry): one slice of a PieView. Angles are canvas degrees (0 at three o'clock, clockwise);
// a and b are the drawn start and end, c and d where they are heading, f the drawn sweep and g
// the step unnamed.PieViewAnimator moves a and b by every frame.
package com.dacer.androidcharts;

public class PieHelper {

    public int a;
    public int b;
    public int c;
    public int d;
    public int f;
    public int g = 6;

    final float percent;

    /**
     * @param percent share of the whole circle, 0 to 100
     * @param title   name of the slice (not drawn)
     */
    public PieHelper(float percent, String title) {
        this.percent = percent;
    }

    /**
     * Moves current one step toward target, snapping to it once within a step.
     */
    public static int a(int current, int target, int step) {
        if (current < target) {
            current += step;
        } else if (current > target) {
            current -= step;
        }
        if (Math.abs(target - current) < step) {
            current = target;
        }
        return current;
    }
}
