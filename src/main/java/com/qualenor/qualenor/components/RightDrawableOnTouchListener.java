package com.qualenor.qualenor.components;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Touch listener for a TextView whose right compound drawable acts as a button (e.g. the clear
 * icon of a search field). A touch that ends on the drawable goes to onDrawableTouch; any other
 * touch is left to the view.
 */
public abstract class RightDrawableOnTouchListener implements View.OnTouchListener {

    private final TextView view;

    public RightDrawableOnTouchListener(TextView view) {
        this.view = view;
    }

    /**
     * Returns true to consume the touch.
     */
    public abstract boolean onDrawableTouch(MotionEvent event);

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // index 2 of the compound drawables is the right one
            Drawable drawable = view.getCompoundDrawables()[2];
            if (drawable != null) {
                // The drawable sits inside the right padding, so the hit area runs from its left
                // edge to the view's right edge.
                int left = view.getWidth() - view.getPaddingRight() - drawable.getBounds().width();
                if (event.getX() >= left && event.getX() <= view.getWidth()) {
                    return onDrawableTouch(event);
                }
            }
        }
        return false;
    }
}
