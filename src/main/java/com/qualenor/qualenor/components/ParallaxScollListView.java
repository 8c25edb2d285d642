package com.qualenor.qualenor.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ListView;

/**
 * List with a stretching header: ParallaxScrollHandler and ParallaxTouchUpHandler read its header
 * and heights through the accessors below. No screen of the app lays it out.
 */
public class ParallaxScollListView extends ListView {

    private View headerView;
    private int defaultHeight = -1;
    private int maxHeight = -1;

    public ParallaxScollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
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
