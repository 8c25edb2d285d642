/*
 * Holds a LineView point's current x and y, its target, and a step of 18 dp converted to pixels.
 * setTarget changes the destination, and LineViewAnimator calls approach on each coordinate until
 * both reach the target.
 */
package unnamed;

import android.graphics.Point;

import com.dacer.androidcharts.LineView;
import com.dacer.androidcharts.MyUtils;

public final class LineViewDataPoint {
    public int size;
    public int index;
    public int x;
    public int y;
    final LineView view;
    int targetX;
    int targetY;
    int step;

    public LineViewDataPoint(LineView view, int x, int targetX, int targetY, Integer index, int size) {
        this.view = view;
        this.step = MyUtils.dip2px(this.view.getContext(), 18.0F);
        this.x = x;
        this.y = 0;
        this.size = size;
        this.setTarget(targetX, targetY, index, this.size);
    }

    public final Point toPoint(Point recycled) {
        recycled.set(this.x, this.y);
        return recycled;
    }

    public final LineViewDataPoint setTarget(int x, int y, Integer index, int size) {
        this.targetX = x;
        this.targetY = y;
        this.index = index;
        this.size = size;
        return this;
    }


    /**
     * Moves currentValue one step toward the target and snaps to it once closer than one step.
     * With step 20, going from 0 toward 50 gives 20, then 40, which snaps to 50 on the same call.
     */
    static int approach(int currentValue, int targetValue, int step) {
        if (currentValue < targetValue) {
            currentValue += step;
        } else if (currentValue > targetValue) {
            currentValue -= step;
        }
        if (Math.abs(targetValue - currentValue) < step) {
            currentValue = targetValue;
        }
        return currentValue;
    }
}
