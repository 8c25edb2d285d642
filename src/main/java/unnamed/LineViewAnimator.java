/*
 * Animates a LineView. Each run moves every data point in each list from LineView.a one step
 * toward its target x and y with LineViewDataPoint.approach, invalidates the view, and reposts
 * itself after 20 ms while any point is still off its target.
 */
package unnamed;

import com.dacer.androidcharts.LineView;

import java.util.ArrayList;
import java.util.Iterator;

public final class LineViewAnimator implements Runnable {
    final LineView lineView;

    public LineViewAnimator(LineView lineView) {
        this.lineView = lineView;
    }

    @Override
    public final void run() {
        Iterator iterator = LineView.a(lineView).iterator();
        boolean change = false;
        while (iterator.hasNext()) {
            for (LineViewDataPoint point : (ArrayList<LineViewDataPoint>) iterator.next()) {
                point.x = LineViewDataPoint.approach(point.x, point.targetX, point.step);
                point.y = LineViewDataPoint.approach(point.y, point.targetY, point.step);
                if (point.x != point.targetX || point.y != point.targetY) {
                    change = true;
                }
            }
        }
        if (change) {
            this.lineView.postDelayed(this, 20L);
        }
        this.lineView.invalidate();
    }
}
