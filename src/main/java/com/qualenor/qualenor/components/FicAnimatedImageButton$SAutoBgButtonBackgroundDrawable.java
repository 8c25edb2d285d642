/*
 * State-driven background wrapper for FicAnimatedImageButton: pressed filter at full opacity when
 * enabled and pressed, alpha 100 with no filter when disabled, and plain otherwise. With auto
 * false, the pressed filter multiplies by white and adds 1, so a channel of 100 becomes 101 and a
 * press shows almost no tint.
 */
package com.qualenor.qualenor.components;

import android.graphics.ColorFilter;
import android.graphics.LightingColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

public class FicAnimatedImageButton$SAutoBgButtonBackgroundDrawable extends LayerDrawable {

	final FicAnimatedImageButton button;

	public FicAnimatedImageButton$SAutoBgButtonBackgroundDrawable(FicAnimatedImageButton button,
													Drawable drawable,boolean auto) {
		super(new Drawable[] { drawable });
		this.button = button;
		if (!auto) {
			_pressedFilter = new LightingColorFilter(0xFFFFFFFF,
					1);
		}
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
		mutate();
		// Alpha is reset to full first, and only the disabled branch lowers it again.
		setAlpha(255);
		if (enabled && pressed) {
			setColorFilter(_pressedFilter);
		} else if (!enabled) {
			setColorFilter(null);
			setAlpha(_disabledAlpha);
		} else {
			setColorFilter(null);
		}
		invalidateSelf();
		return super.onStateChange(states);
	}

	@Override
	public boolean isStateful() {
		return true;
	}

	protected ColorFilter _pressedFilter = new LightingColorFilter(0xFFCCCCCC,
			1);

	protected int _disabledAlpha = 100;
}
