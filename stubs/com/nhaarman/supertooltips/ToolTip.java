// Stand-in for the supertooltips library's ToolTip (the served 3.0.0 lacks withTextGravity and its
// withTypeface does not chain): the description of one tooltip, built by chained calls.
package com.nhaarman.supertooltips;

import android.graphics.Typeface;
import android.view.Gravity;

public class ToolTip {

    public enum AnimationType { FROM_MASTER_VIEW, FROM_TOP, NONE }

    CharSequence text;
    Typeface typeface;
    int textColor = 0xff000000;
    int color = 0xffffffff;
    boolean shadow;
    int textGravity = Gravity.LEFT;
    AnimationType animationType = AnimationType.FROM_MASTER_VIEW;

    public ToolTip withText(CharSequence text) { this.text = text; return this; }

    public ToolTip withTypeface(Typeface typeface) { this.typeface = typeface; return this; }

    public ToolTip withTextColor(int color) { this.textColor = color; return this; }

    public ToolTip withColor(int color) { this.color = color; return this; }

    public ToolTip withShadow() { this.shadow = true; return this; }

    public ToolTip withTextGravity(int gravity) { this.textGravity = gravity; return this; }

    public ToolTip withAnimationType(AnimationType type) { this.animationType = type; return this; }
}
