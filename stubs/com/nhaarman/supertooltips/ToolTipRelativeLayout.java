// Stand-in for the supertooltips library's ToolTipRelativeLayout: the layer that shows tooltips
// below the views they point at.
package com.nhaarman.supertooltips;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public class ToolTipRelativeLayout extends RelativeLayout {

    public ToolTipRelativeLayout(Context context, AttributeSet attrs) { super(context, attrs); }

    public ToolTipView showToolTipForView(ToolTip toolTip, View view) {
        ToolTipView toolTipView = new ToolTipView(getContext(), toolTip);
        int[] target = new int[2], self = new int[2];
        view.getLocationInWindow(target);
        getLocationInWindow(self);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // The stub always places the tooltip at full width, just below the view; the library's
        // tooltip instead sits near the view with an arrow pointing at it.
        params.topMargin = Math.max(0, target[1] - self[1] + view.getHeight());
        addView(toolTipView, params);
        if (toolTip.animationType != ToolTip.AnimationType.NONE) {
            toolTipView.setTranslationY(toolTip.animationType == ToolTip.AnimationType.FROM_TOP ? -params.topMargin : 0);
            toolTipView.setAlpha(0f);
            toolTipView.animate().translationY(0).alpha(1f).start();
        }
        return toolTipView;
    }
}
