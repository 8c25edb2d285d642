/*
 * Image button whose background is always wrapped in a state-driven drawable. The strong pressed
 * tint applies only when the autoBackground XML attribute is true.
 */
package com.qualenor.qualenor.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageButton;

import com.qualenor.qualenor.R;

public class FicAnimatedImageButton extends ImageButton {
	boolean autoBackground = false;
	// No initializer: the parent constructor may set it before field initializers run.
	private Drawable plainBackground;

	public FicAnimatedImageButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		loadAttributes(context, attrs);
	}

	public FicAnimatedImageButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		loadAttributes(context, attrs);
	}

	public FicAnimatedImageButton(Context context) {
		super(context);
	}

	private void loadAttributes(Context context,AttributeSet attrs) {
		TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.FicAnimatedButton,0, 0);
		try {
			autoBackground = a.getBoolean(0, false);
		} finally {
			a.recycle();
		}
		// During the superclass constructor autoBackground was still false, so the background got
		// the near-neutral pressed filter. Re-wrapping the stored unwrapped drawable now applies
		// the darker tint without nesting one wrapper inside another.
		if (autoBackground && plainBackground != null) {
			setBackgroundDrawable(plainBackground);
		}
	}

	@Override
	public void setBackgroundDrawable(Drawable dr) {
		// The unwrapped drawable is kept so loadAttributes can wrap it again.
		plainBackground = dr;
		super.setBackgroundDrawable(new FicAnimatedImageButton$SAutoBgButtonBackgroundDrawable(this, dr,autoBackground));
	}
}
