// Stand-in for the supertooltips library's ToolTipView: one shown tooltip; a tap removes it and
// tells its listener.
package com.nhaarman.supertooltips;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ToolTipView extends LinearLayout implements View.OnClickListener {

    public interface OnToolTipViewClickedListener {
        void onToolTipViewClicked(ToolTipView toolTipView);
    }

    private OnToolTipViewClickedListener listener;

    /**
     * Builds the tooltip as one padded TextView on a rounded background, with no pointer arrow,
     * unlike the library's view, which is inflated from a layout with arrow images that point at
     * its target.
     */
    ToolTipView(Context context, ToolTip toolTip) {
        super(context);
        TextView textView = new TextView(context);
        textView.setText(toolTip.text);
        textView.setTextColor(toolTip.textColor);
        textView.setGravity(toolTip.textGravity);
        if (toolTip.typeface != null) textView.setTypeface(toolTip.typeface);
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(toolTip.color);
        background.setCornerRadius(padding / 2f);
        textView.setBackground(background);
        if (toolTip.shadow) setElevation(padding / 2f);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setOnClickListener(this);
    }

    public void setOnToolTipViewClickedListener(OnToolTipViewClickedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        remove();
        if (listener != null) listener.onToolTipViewClicked(this);
    }

    public void remove() {
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
    }
}
