// Stand-in for com.dacer.androidcharts.ClockPieView of the AndroidCharts library (served by no
// registry): a 24-hour clock face with hour marks, on which each ClockPieHelper span is drawn as
// a sector that opens through unnamed.ClockPieAnimator.
package com.dacer.androidcharts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

import unnamed.ClockPieAnimator;

public class ClockPieView extends View {

    private final ArrayList<ClockPieHelper> pieHelpers = new ArrayList<ClockPieHelper>();
    private final Runnable animator = new ClockPieAnimator(this);
    private final Paint facePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint sectorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public ClockPieView(Context context) {
        this(context, null);
    }

    public ClockPieView(Context context, AttributeSet attrs) {
        super(context, attrs);
        facePaint.setColor(0xFF9B9A9B);
        facePaint.setStyle(Paint.Style.STROKE);
        facePaint.setStrokeWidth(MyUtils.dip2px(context, 1));
        sectorPaint.setColor(0xFF1E88E5);
    }

    public static ArrayList<ClockPieHelper> a(ClockPieView clockPieView) {
        return clockPieView.pieHelpers;
    }

    public void setDate(ArrayList<ClockPieHelper> helpers) {
        pieHelpers.clear();
        pieHelpers.addAll(helpers);
        removeCallbacks(animator);
        post(animator);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = Math.max(0, Math.min(cx, cy) - MyUtils.dip2px(getContext(), 4));
        canvas.drawCircle(cx, cy, r, facePaint);
        float mark = MyUtils.dip2px(getContext(), 5);
        for (int hour = 0; hour < 24; hour++) {
            double angle = Math.toRadians(hour * 15 - 90);
            float cos = (float) Math.cos(angle);
            float sin = (float) Math.sin(angle);
            canvas.drawLine(cx + cos * r, cy + sin * r, cx + cos * (r - mark), cy + sin * (r - mark), facePaint);
        }
        oval.set(cx - r, cy - r, cx + r, cy + r);
        for (ClockPieHelper helper : pieHelpers) {
            canvas.drawArc(oval, helper.a, helper.b - helper.a, true, sectorPaint);
        }
    }
}
