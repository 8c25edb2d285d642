// Stand-in for com.dacer.androidcharts.PieView of the AndroidCharts library (served by no
// registry): a pie chart of PieHelper slices laid clockwise from twelve o'clock, each sized by its
// percentage of the circle. The slices grow to their places through unnamed.PieViewAnimator. A tap
// on a slice selects it and reports its index to the OnPieClickListener; a tap outside the pie
// reports -1.
package com.dacer.androidcharts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import unnamed.PieViewAnimator;

public class PieView extends View {

    public interface OnPieClickListener {
        void onPieClick(int index);
    }

    private static final int START_ANGLE = -90;
    private static final int[] COLORS = {0xFF1E88E5, 0xFFE53935, 0xFF43A047, 0xFFFB8C00, 0xFF8E24AA,
            0xFF00ACC1, 0xFFFDD835, 0xFF6D4C41, 0xFFD81B60, 0xFF546E7A};

    private final ArrayList<PieHelper> pieHelpers = new ArrayList<PieHelper>();
    private final Runnable animator = new PieViewAnimator(this);
    private OnPieClickListener onPieClickListener;
    private boolean showPercentLabel = true;
    private int selectedIndex = -1;

    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public PieView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(0xFFFFFFFF);
        textPaint.setTextSize(MyUtils.dip2px(context, 13));
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public static ArrayList<PieHelper> a(PieView pieView) {
        return pieView.pieHelpers;
    }

    /**
     * Shows the given slices. A slice at an index that was shown before starts from where that one
     * was, a new one from twelve o'clock.
     */
    public void setDate(ArrayList<PieHelper> helpers) {
        float total = 0;
        for (int i = 0; i < helpers.size(); i++) {
            PieHelper helper = helpers.get(i);
            helper.c = START_ANGLE + Math.round(total * 3.6f);
            total += helper.percent;
            helper.d = START_ANGLE + Math.round(total * 3.6f);
            if (i < pieHelpers.size()) {
                helper.a = pieHelpers.get(i).a;
                helper.b = pieHelpers.get(i).b;
            } else {
                helper.a = START_ANGLE;
                helper.b = START_ANGLE;
            }
            helper.f = helper.b - helper.a;
        }
        pieHelpers.clear();
        pieHelpers.addAll(helpers);
        selectedIndex = -1;
        removeCallbacks(animator);
        post(animator);
    }

    public void showPercentLabel(boolean show) {
        this.showPercentLabel = show;
        invalidate();
    }

    public void setOnPieClickListener(OnPieClickListener listener) {
        this.onPieClickListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = resolveSize(width, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    private float centerX() {
        return (getPaddingLeft() + getWidth() - getPaddingRight()) / 2f;
    }

    private float centerY() {
        return (getPaddingTop() + getHeight() - getPaddingBottom()) / 2f;
    }

    private float radius() {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        return Math.max(0, Math.min(w, h) / 2f - MyUtils.dip2px(getContext(), 8));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float r = radius();
        float shift = MyUtils.dip2px(getContext(), 6);
        for (int i = 0; i < pieHelpers.size(); i++) {
            PieHelper helper = pieHelpers.get(i);
            double middle = Math.toRadians(helper.a + helper.f / 2.0);
            float cx = centerX();
            float cy = centerY();
            if (i == selectedIndex) {
                // The selected slice is pulled out along its middle.
                cx += (float) (Math.cos(middle) * shift);
                cy += (float) (Math.sin(middle) * shift);
            }
            oval.set(cx - r, cy - r, cx + r, cy + r);
            slicePaint.setColor(COLORS[i % COLORS.length]);
            canvas.drawArc(oval, helper.a, helper.f, true, slicePaint);
            if (showPercentLabel && helper.f > 0) {
                float tx = cx + (float) (Math.cos(middle) * r * 0.65);
                float ty = cy + (float) (Math.sin(middle) * r * 0.65) - (textPaint.ascent() + textPaint.descent()) / 2;
                canvas.drawText(Math.round(helper.percent) + "%", tx, ty, textPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (action != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(event);
        }
        int index = sliceAt(event.getX(), event.getY());
        selectedIndex = index;
        invalidate();
        performClick();
        if (onPieClickListener != null) {
            onPieClickListener.onPieClick(index);
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private int sliceAt(float x, float y) {
        float dx = x - centerX();
        float dy = y - centerY();
        if (Math.sqrt(dx * dx + dy * dy) > radius()) {
            return -1;
        }
        double angle = Math.toDegrees(Math.atan2(dy, dx));
        while (angle < START_ANGLE) angle += 360;
        while (angle >= START_ANGLE + 360) angle -= 360;
        for (int i = 0; i < pieHelpers.size(); i++) {
            PieHelper helper = pieHelpers.get(i);
            if (angle >= helper.c && angle < helper.d) {
                return i;
            }
        }
        return -1;
    }
}
