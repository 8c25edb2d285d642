// Stand-in for the ViewBadger BadgeView: a small text label with a rounded coloured background,
// pinned over a target view. The target is put in a FrameLayout, in its place in its parent and
// with its layout parameters, that holds the target and the badge. The badge starts hidden.
package com.readystatesoftware.viewbadger;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class BadgeView extends TextView {
    private final GradientDrawable background = new GradientDrawable();

    public BadgeView(Context context, View target) {
        super(context);
        setTextColor(Color.WHITE);
        setTypeface(Typeface.DEFAULT_BOLD);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        int padding = dp(5);
        setPadding(padding, 0, padding, 0);
        background.setCornerRadius(dp(8));
        background.setColor(Color.RED);
        setBackground(background);
        setVisibility(View.GONE);

        ViewGroup parent = (ViewGroup) target.getParent();
        int index = parent.indexOfChild(target);
        ViewGroup.LayoutParams params = target.getLayoutParams();
        parent.removeViewAt(index);
        FrameLayout container = new FrameLayout(context);
        parent.addView(container, index, params);
        container.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        container.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setBadgePosition(2);
    }

    public void setBadgeBackgroundColor(int color) {
        background.setColor(color);
        invalidate();
    }

    /**
     * Where the badge sits on the target: 1 top left, 2 top right, 3 bottom left, 4 bottom right,
     * 5 centre, 6 centre left, 7 centre right.
     */
    public void setBadgePosition(int position) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
        int margin = dp(5);
        params.setMargins(margin, margin, margin, margin);
        switch (position) {
            case 1:
                params.gravity = Gravity.TOP | Gravity.LEFT;
                break;
            case 3:
                params.gravity = Gravity.BOTTOM | Gravity.LEFT;
                break;
            case 4:
                params.gravity = Gravity.BOTTOM | Gravity.RIGHT;
                break;
            case 5:
                params.gravity = Gravity.CENTER;
                break;
            case 6:
                params.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
                break;
            case 7:
                params.gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
                break;
            default:
                params.gravity = Gravity.TOP | Gravity.RIGHT;
                break;
        }
        setLayoutParams(params);
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        setVisibility(View.GONE);
    }

    private int dp(float value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
