package com.qualenor.qualenor.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ListView;

import unnamed.ParallaxScrollHandler;
import unnamed.ParallaxScrollListener;
import unnamed.ParallaxTouchUpHandler;
import unnamed.TouchUpListener;

/**
 * List whose first header stretches when the list is pulled down past its top (up to twice its
 * height) and springs back to its own height when the finger lifts. ParallaxScrollHandler resizes
 * the header, ParallaxTouchUpHandler starts the spring-back.
 */
public class ParallaxScollListView extends ListView {

    private View headerView;
    private int defaultHeight = -1;
    private int maxHeight = -1;

    private final ParallaxScrollListener scrollListener = new ParallaxScrollHandler(this);
    private final TouchUpListener touchUpListener = new ParallaxTouchUpHandler(this);

    public ParallaxScollListView(Context context) {
        super(context);
    }

    public ParallaxScollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The first header added is the one that stretches.
     */
    @Override
    public void addHeaderView(View v) {
        super.addHeaderView(v);
        if (this.headerView == null) {
            this.headerView = v;
        }
    }

    /**
     * The header's resting height is taken the first time it has been laid out.
     */
    private boolean headerReady() {
        if (this.headerView == null || this.headerView.getLayoutParams() == null) {
            return false;
        }
        if (this.defaultHeight < 0 && this.headerView.getHeight() > 0) {
            this.defaultHeight = this.headerView.getHeight();
            this.maxHeight = this.defaultHeight * 2;
        }
        return this.defaultHeight > 0;
    }

    @Override
    protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        // A shrink of the stretched header takes the whole move.
        if (headerReady() && this.scrollListener.onParallaxScroll(deltaY, isTouchEvent)) {
            return true;
        }
        return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (headerReady()) {
            this.touchUpListener.onTouchUp(ev);
        }
        return super.onTouchEvent(ev);
    }

    public static View getHeaderView(ParallaxScollListView view) {
        return view.headerView;
    }

    public static int getDefaultHeight(ParallaxScollListView view) {
        return view.defaultHeight;
    }

    public static int getMaxHeight(ParallaxScollListView view) {
        return view.maxHeight;
    }

    /**
     * Brings the header from its current height back to targetHeight.
     */
    public static class ResetAnimimation extends Animation {
        final View header;
        final int targetHeight;
        final int originalHeight;
        final int extraHeight;

        public ResetAnimimation(ParallaxScollListView listView, View header, int targetHeight) {
            this.header = header;
            this.targetHeight = targetHeight;
            this.originalHeight = header.getHeight();
            this.extraHeight = this.originalHeight - targetHeight;
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            this.header.getLayoutParams().height = (int) (this.targetHeight + this.extraHeight * (1 - interpolatedTime));
            this.header.requestLayout();
        }
    }
}
