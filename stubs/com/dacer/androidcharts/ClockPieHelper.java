// Stand-in for com.dacer.androidcharts.ClockPieHelper of the AndroidCharts library (served by no
// registry): one time span on the 24-hour face of a ClockPieView, in degrees: a and b are the drawn
// start and end, c and d where they are heading and e the step unnamed.ClockPieAnimator moves a and
// b by every frame.
package com.dacer.androidcharts;

public class ClockPieHelper {

    public int a;
    public int b;
    public int c;
    public int d;
    public int e = 6;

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
