// Stand-in for com.dacer.androidcharts.LineView of the AndroidCharts library (served by no
// registry): a line chart whose y scale fits the values shown (and zero). Its points are
// unnamed.LineViewDataPoint, moved by unnamed.LineViewAnimator.
package com.dacer.androidcharts;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;

import java.util.ArrayList;

import unnamed.LineViewAnimator;
import unnamed.LineViewDataPoint;

public class LineView extends LineChartView<LineViewDataPoint> {

    private final Runnable animator = new LineViewAnimator(this);

    public LineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static ArrayList<ArrayList<LineViewDataPoint>> a(LineView lineView) {
        return lineView.drawPoints;
    }

    @Override
    LineViewDataPoint newPoint(int x, int targetX, int targetY, int index, int size) {
        return new LineViewDataPoint(this, x, targetX, targetY, index, size);
    }

    @Override
    void retarget(LineViewDataPoint point, int targetX, int targetY, int index, int size) {
        point.setTarget(targetX, targetY, index, size);
    }

    @Override
    Point position(LineViewDataPoint point, Point recycled) {
        return point.toPoint(recycled);
    }

    /** Linear scale from the lowest value (or 0) at the bottom to the highest (or 0) at the top. */
    @Override
    int valueToY(int value, int min, int max, int top, int bottom) {
        if (max == min) {
            return bottom;
        }
        return bottom - (int) ((long) (value - min) * (bottom - top) / ((long) max - min));
    }

    @Override
    Runnable animator() {
        return animator;
    }
}
