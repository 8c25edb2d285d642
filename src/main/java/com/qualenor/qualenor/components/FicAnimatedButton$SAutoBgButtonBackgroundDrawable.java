/*
 * Background wrapper for FicAnimatedButton that restyles one wrapped drawable from the view state.
 * Enabled and pressed gets a darkening filter at full opacity, disabled gets no filter at alpha
 * 100 of 255, and enabled but not pressed is drawn plain.
 */
package com.qualenor.qualenor.components;

import android.graphics.ColorFilter;
import android.graphics.LightingColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

public class FicAnimatedButton$SAutoBgButtonBackgroundDrawable extends LayerDrawable {

	final FicAnimatedButton button;

	public FicAnimatedButton$SAutoBgButtonBackgroundDrawable(FicAnimatedButton button,
											   Drawable drawable) {
		super(new Drawable[] { drawable });
		this.button = button;
	}

	@Override
	protected boolean onStateChange(int[] states) {
		boolean enabled = false;
		boolean pressed = false;
		for (int state : states) {
			if (state == android.R.attr.state_enabled) {
				enabled = true;
			} else if (state == android.R.attr.state_pressed) {
				pressed = true;
			}
		}
		// mutate keeps the filter and alpha changes from spreading to other drawables that share
		// the same constant state.
		mutate();
		if (enabled && pressed) {
			setColorFilter(_pressedFilter);
			setAlpha(255);
		} else if (!enabled) {
			setColorFilter(null);
			setAlpha(_disabledAlpha);
		} else {
			setColorFilter(null);
			setAlpha(255);
		}
		invalidateSelf();
		return super.onStateChange(states);
	}

	@Override
	public boolean isStateful() {
		return true;
	}

	/**
	 * Each channel is multiplied by 0xCC/0xFF and then 1 is added, so a channel of 255 becomes 205
	 * when pressed.
	 */
	protected ColorFilter _pressedFilter = new LightingColorFilter(0xFFCCCCCC,
			1);

	protected int _disabledAlpha = 100;
}
