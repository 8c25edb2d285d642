// Stand-in for com.dacer.androidcharts.LineViewNoScaling of the AndroidCharts library (served by no
// registry): the line chart without a fitted scale whose points (unnamed.LineViewNoScalingDataPoint)
// unnamed.LineViewNoScalingAnimator moves. The app itself shows no such chart.
package com.dacer.androidcharts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

import unnamed.LineViewNoScalingDataPoint;

public class LineViewNoScaling extends View {

    private final ArrayList<ArrayList<LineViewNoScalingDataPoint>> drawPoints = new ArrayList<>();

    public LineViewNoScaling(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static ArrayList<ArrayList<LineViewNoScalingDataPoint>> a(LineViewNoScaling lineView) {
        return lineView.drawPoints;
    }
}
