// Part of the stand-in for the AndroidCharts library (com.dacer.androidcharts, served by no
// registry): the drawing part of LineView. It keeps one list of values per line and the x labels,
// places one animated point per value and draws the lines, dots, labels and value popups. LineView
// gives the point type and how a value maps to a y position.
package com.dacer.androidcharts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

abstract class LineChartView<P> extends View {

    /** Popup modes of setShowPopup: every value, each line's highest and lowest, the touched column. */
    static final int SHOW_POPUPS_ALL = 1;
    static final int SHOW_POPUPS_MAXMIN_ONLY = 2;
    static final int SHOW_POPUPS_SELECTED_ONLY = 3;

    /** Line colours, chosen per line with setLineColor; line i starts with colour i. */
    static final int[] COLORS = {0xFF2BA84A, 0xFFE53935, 0xFFFB8C00, 0xFF1E88E5, 0xFF8E24AA};

    /** Animated points, one list per line, in value order. */
    final ArrayList<ArrayList<P>> drawPoints = new ArrayList<ArrayList<P>>();

    private ArrayList<String> bottomTextList = new ArrayList<String>();
    private ArrayList<ArrayList<Integer>> dataLists = new ArrayList<ArrayList<Integer>>();
    private final ArrayList<Integer> lineColors = new ArrayList<Integer>();
    private boolean drawDotLine = false;
    private int showPopupType = SHOW_POPUPS_ALL;
    private int selectedIndex = -1;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint popupPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint popupTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Point point = new Point();
    private final Point previous = new Point();

    LineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStrokeWidth(dip(2));
        linePaint.setStyle(Paint.Style.STROKE);
        dotLinePaint.setColor(0xFFDDDDDD);
        dotLinePaint.setStrokeWidth(dip(1));
        dotLinePaint.setStyle(Paint.Style.STROKE);
        dotLinePaint.setPathEffect(new DashPathEffect(new float[] {dip(4), dip(4)}, 0));
        textPaint.setColor(0xFF9B9A9B);
        textPaint.setTextSize(dip(11));
        textPaint.setTextAlign(Paint.Align.CENTER);
        popupTextPaint.setColor(0xFFFFFFFF);
        popupTextPaint.setTextSize(dip(11));
        popupTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** A point that starts at x and row 0 and moves to (targetX, targetY). */
    abstract P newPoint(int x, int targetX, int targetY, int index, int size);

    abstract void retarget(P point, int targetX, int targetY, int index, int size);

    abstract Point position(P point, Point recycled);

    /** y of a value, for a plot area from top to bottom, given the lowest and highest value shown. */
    abstract int valueToY(int value, int min, int max, int top, int bottom);

    /** The task that moves the points one step and reposts itself until they arrive. */
    abstract Runnable animator();

    public void setBottomTextList(ArrayList<String> bottomTextList) {
        this.bottomTextList = new ArrayList<String>(bottomTextList);
        updateTargets();
    }

    public void setDataList(ArrayList<ArrayList<Integer>> dataLists) {
        this.dataLists = new ArrayList<ArrayList<Integer>>();
        for (ArrayList<Integer> list : dataLists) {
            this.dataLists.add(new ArrayList<Integer>(list));
        }
        updateTargets();
    }

    public void setDrawDotLine(boolean drawDotLine) {
        this.drawDotLine = drawDotLine;
        invalidate();
    }

    /** Gives line lineIndex the colour colorIndex of COLORS. */
    public void setLineColor(int lineIndex, int colorIndex) {
        while (lineColors.size() <= lineIndex) {
            lineColors.add(lineColors.size());
        }
        lineColors.set(lineIndex, colorIndex);
        invalidate();
    }

    public void setShowPopup(int popupType) {
        this.showPopupType = popupType;
        invalidate();
    }

    /** Places the points again for the current data and size and animates them there. */
    public void notifyChange() {
        updateTargets();
    }

    int dip(float value) {
        return MyUtils.dip2px(getContext(), value);
    }

    private int columnCount() {
        int count = bottomTextList.size();
        for (ArrayList<Integer> list : dataLists) {
            count = Math.max(count, list.size());
        }
        return count;
    }

    private int left() {
        return getPaddingLeft() + dip(20);
    }

    private int right() {
        return getWidth() - getPaddingRight() - dip(20);
    }

    private int top() {
        return getPaddingTop() + dip(30);
    }

    private int bottom() {
        return getHeight() - getPaddingBottom() - dip(26);
    }

    private int columnX(int index) {
        int count = columnCount();
        if (count <= 1) {
            return (left() + right()) / 2;
        }
        return left() + index * (right() - left()) / (count - 1);
    }

    private void updateTargets() {
        int min = 0;
        int max = 0;
        for (ArrayList<Integer> list : dataLists) {
            for (Integer value : list) {
                min = Math.min(min, value);
                max = Math.max(max, value);
            }
        }
        while (drawPoints.size() > dataLists.size()) {
            drawPoints.remove(drawPoints.size() - 1);
        }
        for (int line = 0; line < dataLists.size(); line++) {
            ArrayList<Integer> values = dataLists.get(line);
            if (drawPoints.size() <= line) {
                drawPoints.add(new ArrayList<P>());
            }
            ArrayList<P> points = drawPoints.get(line);
            while (points.size() > values.size()) {
                points.remove(points.size() - 1);
            }
            for (int i = 0; i < values.size(); i++) {
                int x = columnX(i);
                int y = valueToY(values.get(i), min, max, top(), bottom());
                if (i < points.size()) {
                    retarget(points.get(i), x, y, i, values.size());
                } else {
                    points.add(newPoint(x, x, y, i, values.size()));
                }
            }
        }
        removeCallbacks(animator());
        post(animator());
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateTargets();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = resolveSize(dip(200), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    private int lineColor(int line) {
        int index = line < lineColors.size() ? lineColors.get(line) : line;
        return COLORS[index % COLORS.length];
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int columns = columnCount();

        if (drawDotLine) {
            for (int i = 0; i < columns; i++) {
                int x = columnX(i);
                canvas.drawLine(x, top(), x, bottom(), dotLinePaint);
            }
        }
        canvas.drawLine(left(), bottom(), right(), bottom(), dotLinePaint);

        float textY = getHeight() - getPaddingBottom() - dip(8);
        for (int i = 0; i < bottomTextList.size(); i++) {
            canvas.drawText(bottomTextList.get(i), columnX(i), textY, textPaint);
        }

        for (int line = 0; line < drawPoints.size(); line++) {
            linePaint.setColor(lineColor(line));
            linePaint.setStyle(Paint.Style.STROKE);
            ArrayList<P> points = drawPoints.get(line);
            for (int i = 0; i < points.size(); i++) {
                position(points.get(i), point);
                if (i > 0) {
                    canvas.drawLine(previous.x, previous.y, point.x, point.y, linePaint);
                }
                previous.set(point.x, point.y);
            }
            linePaint.setStyle(Paint.Style.FILL);
            for (P p : points) {
                position(p, point);
                canvas.drawCircle(point.x, point.y, dip(3), linePaint);
            }
        }

        for (int line = 0; line < drawPoints.size(); line++) {
            ArrayList<P> points = drawPoints.get(line);
            ArrayList<Integer> values = dataLists.get(line);
            int maxIndex = -1;
            int minIndex = -1;
            for (int i = 0; i < values.size(); i++) {
                if (maxIndex < 0 || values.get(i) > values.get(maxIndex)) maxIndex = i;
                if (minIndex < 0 || values.get(i) < values.get(minIndex)) minIndex = i;
            }
            for (int i = 0; i < points.size() && i < values.size(); i++) {
                boolean show;
                if (showPopupType == SHOW_POPUPS_ALL) {
                    show = true;
                } else if (showPopupType == SHOW_POPUPS_MAXMIN_ONLY) {
                    show = i == maxIndex || i == minIndex;
                } else {
                    show = showPopupType == SHOW_POPUPS_SELECTED_ONLY && i == selectedIndex;
                }
                if (show) {
                    drawPopup(canvas, String.valueOf(values.get(i)), position(points.get(i), point), lineColor(line));
                }
            }
        }
    }

    private void drawPopup(Canvas canvas, String text, Point at, int color) {
        float textWidth = popupTextPaint.measureText(text);
        float halfWidth = textWidth / 2 + dip(5);
        float bottom = at.y - dip(6);
        float top = bottom - popupTextPaint.getTextSize() - dip(6);
        popupPaint.setColor(color);
        canvas.drawRoundRect(new RectF(at.x - halfWidth, top, at.x + halfWidth, bottom), dip(3), dip(3), popupPaint);
        canvas.drawText(text, at.x, bottom - dip(3) - popupTextPaint.descent(), popupTextPaint);
    }

    /** In SHOW_POPUPS_SELECTED_ONLY mode a touch selects the nearest column. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (showPopupType != SHOW_POPUPS_SELECTED_ONLY || columnCount() == 0) {
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            int nearest = 0;
            for (int i = 1; i < columnCount(); i++) {
                if (Math.abs(columnX(i) - event.getX()) < Math.abs(columnX(nearest) - event.getX())) {
                    nearest = i;
                }
            }
            if (nearest != selectedIndex) {
                selectedIndex = nearest;
                invalidate();
            }
        }
        return true;
    }
}
