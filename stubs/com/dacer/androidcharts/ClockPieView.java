// Stand-in for com.dacer.androidcharts.ClockPieView of the AndroidCharts library (served by no
// registry): the 24-hour clock chart whose spans (ClockPieHelper) unnamed.ClockPieAnimator opens.
// The app itself shows no clock chart.
package com.dacer.androidcharts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

public class ClockPieView extends View {

    private final ArrayList<ClockPieHelper> pieHelpers = new ArrayList<ClockPieHelper>();

    public ClockPieView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static ArrayList<ClockPieHelper> a(ClockPieView clockPieView) {
        return clockPieView.pieHelpers;
    }
}
