/*
 * Button that applies one of three custom fonts from an XML attribute. It also turns off the text
 * transformation and, on API 21 and above, the elevation and press animation. When the XML enables
 * autoBackground, the background is wrapped in the state-driven drawable that tints it when
 * pressed and fades it when disabled.
 */
package com.qualenor.qualenor.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.Button;

import com.qualenor.qualenor.R;
import com.qualenor.qualenor.Utils;

public class FicAnimatedButton extends Button {
	int fontStyle = 0;
	boolean hasPadding = false;
	boolean autoBackground = false;

	public FicAnimatedButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		loadAttributes(context, attrs);
		applyStyle();
	}

	public FicAnimatedButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		loadAttributes(context, attrs);
		applyStyle();
	}

	/**
	 * Without attributes the font stays light and the background is never wrapped.
	 */
	public FicAnimatedButton(Context context) {
		super(context);
		applyStyle();
	}

	private void loadAttributes(Context context,AttributeSet attrs) {
		// Index 0 of the FicTextView styleable picks the font: 0 is light, 1 is medium and
		// anything else is bold; the default is 0.
		TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.FicTextView,0, 0);
		try {
			fontStyle = a.getInt(0,0);
		} finally {
			a.recycle();
		}
		a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.FicAnimatedButton,0, 0);
		try {
			autoBackground = a.getBoolean(0, false);
		} finally {
			a.recycle();
		}
		// The superclass constructor set the XML background while autoBackground was still false,
		// so it was stored unwrapped. Setting it again now wraps it.
		if (autoBackground && getBackground() != null) {
			setBackgroundDrawable(getBackground());
		}
	}

	private void applyStyle() {
		// Clearing the transformation method stops any all-caps transform coming from the button
		// style.
		setTransformationMethod(null);
		setPaintFlags(getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		if (fontStyle == 0) {
			setTypeface(Utils.customFontLight);
		} else if (fontStyle == 1) {
			setTypeface(Utils.customFontMedium);
		} else {
			setTypeface(Utils.customFontBold);
		}
		if (Build.VERSION.SDK_INT >= 21) {
			setElevation(0);
			setStateListAnimator(null);
		}
	}

	@Override
	public void setBackgroundDrawable(Drawable dr) {
		if (autoBackground) {
			super.setBackgroundDrawable(new FicAnimatedButton$SAutoBgButtonBackgroundDrawable(this, dr));
		} else {
			super.setBackgroundDrawable(dr);
		}
	}
}
