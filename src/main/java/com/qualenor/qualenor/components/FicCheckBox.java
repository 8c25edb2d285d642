/*
 * Checkbox that picks one of three custom fonts from index 0 of the FicTextView style attributes:
 * 0 light, 1 medium, anything else bold. Light is the default and is also used by the code-only
 * constructor.
 */
package com.qualenor.qualenor.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.CheckBox;

import com.qualenor.qualenor.R;
import com.qualenor.qualenor.Utils;

public class FicCheckBox extends CheckBox {
	int fontStyle = 0;
	boolean enabledFlag = false;
	public FicCheckBox(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.FicTextView,0, 0);
		try {
			fontStyle = a.getInt(0,0);
		} finally {
			a.recycle();
		}
		applyFont();
	}

	public FicCheckBox(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.FicTextView,0, 0);
		try {
			fontStyle = a.getInt(0,0);
		} finally {
			a.recycle();
		}
		applyFont();
	}

	public FicCheckBox(Context context) {
		super(context);
		applyFont();
	}

	private void applyFont() {
		// Subpixel text is OR-ed into the existing paint flags rather than replacing them.
		setPaintFlags(getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		if (fontStyle == 0) {
			setTypeface(Utils.customFontLight);
		} else if (fontStyle == 1) {
			setTypeface(Utils.customFontMedium);
		} else {
			setTypeface(Utils.customFontBold);
		}
	}
}
