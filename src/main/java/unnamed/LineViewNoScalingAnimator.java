/*
 * Animates a LineViewNoScaling frame by frame. Every point in each list from LineViewNoScaling.a
 * has its x and y stepped toward targetX and targetY, the view is invalidated on each run, and the
 * runnable reposts itself every 25 ms while any point is off target.
 */
package unnamed;

import com.dacer.androidcharts.LineViewNoScaling;

import java.util.ArrayList;
import java.util.Iterator;

public final class LineViewNoScalingAnimator implements Runnable {
    final LineViewNoScaling lineView;

    public LineViewNoScalingAnimator(LineViewNoScaling lineView) {
        this.lineView = lineView;
    }

    @Override
    public final void run() {
        Iterator iterator = LineViewNoScaling.a(lineView).iterator();
        boolean change = false;
        while (iterator.hasNext()) {
            for (LineViewNoScalingDataPoint point : (ArrayList<LineViewNoScalingDataPoint>) iterator.next()) {
                point.x = LineViewNoScalingDataPoint.approach(point.x, point.targetX, point.step);
                point.y = LineViewNoScalingDataPoint.approach(point.y, point.targetY, point.step);
                if (point.x != point.targetX || point.y != point.targetY) {
                    change = true;
                }
            }
        }
        if (change) {
            this.lineView.postDelayed(this, 25L);
        }
        this.lineView.invalidate();
    }
}
