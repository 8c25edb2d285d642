// Stand-in for com.dacer.androidcharts.MyUtils of the AndroidCharts library (served by no
// registry): unit conversion for the chart views.
package com.dacer.androidcharts;

import android.content.Context;

public class MyUtils {

    /**
     * Density-independent pixels to pixels, rounded.
     */
    public static int dip2px(Context context, float dipValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * density + 0.5f);
    }
}
