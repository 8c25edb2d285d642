// Stand-in for com.dacer.androidcharts.LineViewNoScaling of the AndroidCharts library (served by no
// registry): a line chart without a fitted scale, where a value is its height in dp above the
// bottom line. Its points are unnamed.LineViewNoScalingDataPoint, moved by
// unnamed.LineViewNoScalingAnimator.
package com.dacer.androidcharts;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;

import java.util.ArrayList;

import unnamed.LineViewNoScalingAnimator;
import unnamed.LineViewNoScalingDataPoint;

public class LineViewNoScaling extends LineChartView<LineViewNoScalingDataPoint> {

    private final Runnable animator = new LineViewNoScalingAnimator(this);

    public LineViewNoScaling(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static ArrayList<ArrayList<LineViewNoScalingDataPoint>> a(LineViewNoScaling lineView) {
        return lineView.drawPoints;
    }

    @Override
    LineViewNoScalingDataPoint newPoint(int x, int targetX, int targetY, int index, int size) {
        return new LineViewNoScalingDataPoint(this, x, targetX, targetY, index, size);
    }

    @Override
    void retarget(LineViewNoScalingDataPoint point, int targetX, int targetY, int index, int size) {
        point.setTarget(targetX, targetY, index, size);
    }

    @Override
    Point position(LineViewNoScalingDataPoint point, Point recycled) {
        return point.toPoint(recycled);
    }

    @Override
    int valueToY(int value, int min, int max, int top, int bottom) {
        return bottom - dip(value);
    }

    @Override
    Runnable animator() {
        return animator;
    }
}
