// Stand-in for com.dacer.androidcharts.BarView of the AndroidCharts library (served by no
// registry): the bar chart whose heights (where each bar is heading, and where it is drawn now)
// unnamed.BarViewAnimator moves. The app itself shows no bar chart.
package com.dacer.androidcharts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

public class BarView extends View {

    /** Heights the bars are heading to. */
    private final ArrayList<Float> percentList = new ArrayList<Float>();
    /** Heights drawn now. */
    private final ArrayList<Float> drawnPercentList = new ArrayList<Float>();

    public BarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static ArrayList<Float> a(BarView barView) {
        return barView.percentList;
    }

    public static ArrayList<Float> b(BarView barView) {
        return barView.drawnPercentList;
    }
}
