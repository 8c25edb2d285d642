/*
 * Text view drawn in the app's light, medium or bold custom typeface, chosen by the font_weight
 * attribute or by setFontWeight.
 */
package com.qualenor.qualenor.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

import com.qualenor.qualenor.R;
import com.qualenor.qualenor.Utils;

public class FicTextView extends TextView {

    /**
     * Weight code: 0 is light, 1 is medium and any other value is bold; it defaults to 1, medium.
     */
    int fontWeight = 1;

    public FicTextView(Context context) {
        super(context);
        if (!isInEditMode()) {
            applyFont();
        }
    }

    public FicTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyStyle(context, attrs);
    }

    public FicTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyStyle(context, attrs);
    }

    private void applyStyle(Context context, AttributeSet attrs) {
        // In the layout editor preview, neither the attribute nor the custom typeface is applied.
        if (!isInEditMode()) {
            TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.FicTextView, 0, 0);

            try {
                fontWeight = a.getInt(R.styleable.FicTextView_font_weight, 1);
            } finally {
                a.recycle();
            }

            applyFont();
        }
    }

    private void applyFont() {

        // OR-ing in subpixel positioning keeps any paint flags already set.
        this.setPaintFlags(this.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

        setFontWeight(fontWeight);
    }

    /**
     * Changes only the typeface; the fontWeight field keeps the value set at construction.
     */
    public void setFontWeight(int fontWeight) {

        if (fontWeight == 0) {
            setTypeface(Utils.customFontLight);
        } else if (fontWeight == 1) {
            setTypeface(Utils.customFontMedium);
        } else {
            setTypeface(Utils.customFontBold);
        }
    }

}
