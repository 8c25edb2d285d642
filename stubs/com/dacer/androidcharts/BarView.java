// Stand-in for com.dacer.androidcharts.BarView of the AndroidCharts library (served by no
// registry): a bar chart whose bars rise to their heights (fractions of the plot height, 0 to 1)
// through unnamed.BarViewAnimator.
package com.dacer.androidcharts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

import unnamed.BarViewAnimator;

public class BarView extends View {

    /** Heights the bars are heading to. */
    private final ArrayList<Float> percentList = new ArrayList<Float>();
    /** Heights drawn now. */
    private final ArrayList<Float> drawnPercentList = new ArrayList<Float>();
    private final Runnable animator = new BarViewAnimator(this);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarView(Context context) {
        this(context, null);
    }

    public BarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        barPaint.setColor(0xFF1E88E5);
    }

    public static ArrayList<Float> a(BarView barView) {
        return barView.percentList;
    }

    public static ArrayList<Float> b(BarView barView) {
        return barView.drawnPercentList;
    }

    /**
     * Bars of the given heights, each a fraction of the plot height from 0 to 1.
     */
    public void setDataList(ArrayList<Float> fractions) {
        percentList.clear();
        percentList.addAll(fractions);
        while (drawnPercentList.size() > percentList.size()) {
            drawnPercentList.remove(drawnPercentList.size() - 1);
        }
        while (drawnPercentList.size() < percentList.size()) {
            drawnPercentList.add(0f);
        }
        removeCallbacks(animator);
        post(animator);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = drawnPercentList.size();
        if (count == 0) {
            return;
        }
        float left = getPaddingLeft();
        float bottom = getHeight() - getPaddingBottom();
        float plotHeight = bottom - getPaddingTop();
        float slot = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) count;
        float gap = slot / 5;
        for (int i = 0; i < count; i++) {
            float x = left + i * slot;
            canvas.drawRect(x + gap, bottom - drawnPercentList.get(i) * plotHeight, x + slot - gap, bottom, barPaint);
        }
    }
}
