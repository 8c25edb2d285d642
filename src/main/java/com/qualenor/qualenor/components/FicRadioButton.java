/*
 * Radio button that draws its text in one of the app's three custom typefaces, picked by the
 * font_weight attribute it shares with FicTextView.
 */
package com.qualenor.qualenor.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RadioButton;

import com.qualenor.qualenor.R;
import com.qualenor.qualenor.Utils;

public class FicRadioButton extends RadioButton {

    /**
     * Weight code from font_weight: 0 is light, 1 is medium and any other value is bold. It
     * defaults to 0, so a radio button without the attribute is light, unlike FicTextView, whose
     * default is medium.
     */
    int textStyle = 0;

    boolean initialized = false;

    public FicRadioButton(Context context) {
        super(context);
        applyFont();
    }

    public FicRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reads font_weight from the FicTextView styleable; the TypedArray is recycled in finally
        // even when reading fails.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.FicTextView, 0, 0);

        try {
            textStyle = a.getInt(R.styleable.FicTextView_font_weight, 0);
        } finally {
            a.recycle();
        }

        applyFont();
    }

    public FicRadioButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.FicTextView, 0, 0);

        try {
            textStyle = a.getInt(R.styleable.FicTextView_font_weight, 0);
        } finally {
            a.recycle();
        }

        applyFont();
    }

    private void applyFont() {

        // OR-ing in subpixel positioning keeps any paint flags already set.
        this.setPaintFlags(this.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

        if (textStyle == 0) {
            setTypeface(Utils.customFontLight);
        } else if (textStyle == 1) {
            setTypeface(Utils.customFontMedium);
        } else {
            setTypeface(Utils.customFontBold);
        }
    }
}
