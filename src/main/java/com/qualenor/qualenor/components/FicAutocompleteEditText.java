/*
 * Autocomplete field that styles itself with a custom font, a grey default hint colour and no
 * keyboard suggestions, and shows completions from zero typed characters. It can be bound to a
 * LinkableString field through a single text watcher. setTextOneWay changes the text without that
 * watcher seeing the change.
 */
package com.qualenor.qualenor.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.os.Build;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

import com.qualenor.qualenor.R;
import com.qualenor.qualenor.Utils;
import com.qualenor.qualenor.models.primitives.LinkableString;

import unnamed.AutocompleteClickListener;
import unnamed.LinkableFieldWatcher;

public class FicAutocompleteEditText extends AutoCompleteTextView {
	int threshold = 0;
	int fontStyle = 0;
	boolean dropDownEnabled = false;

	/**
	 * Read and written only through the static accessors below; no other code in this class
	 * changes it.
	 */
	private boolean updating;

	private TextWatcher textWatcher;

	public static final int TYPE_STRING = 1;
	public static final int TYPE_INT = 2;
	public static final int TYPE_DOUBLE = 3;

	public static boolean isUpdating(FicAutocompleteEditText fen) {
		return fen.updating;
	}

	public static boolean setUpdating(FicAutocompleteEditText fen, boolean updating) {
		return fen.updating = updating;
	}

	public FicAutocompleteEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// Styling is skipped in the layout editor's edit mode.
		if (!isInEditMode()) {
			loadAttributes(context, attrs);
			applyStyle();
		}
	}

	public FicAutocompleteEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		if (!isInEditMode()) {
			loadAttributes(context, attrs);
			applyStyle();
		}
	}

	public FicAutocompleteEditText(Context context) {
		super(context);
		if (!isInEditMode()) {
			applyStyle();
		}
	}

	private void loadAttributes(Context context,AttributeSet attrs) {
		boolean isHintDefined = true;
		// isHintDefined ends false when the XML names textColorHint, so the grey default applies
		// only when no hint colour was given. A null attrs would throw here, and only the
		// attribute constructors call this.
		for(int i = 0; i < attrs.getAttributeCount(); i++){
			if(attrs.getAttributeName(i).compareTo("textColorHint") == 0) {
				isHintDefined = false;
				break;
			}
		}
		if (isHintDefined) {
			setHintTextColor(0xFFAAAAAA);
		}
		TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.FicTextView,0, 0);
		try {
			// The default font here is 1, medium, unlike the light default used by the buttons.
			fontStyle = a.getInt(0,1);
		} finally {
			a.recycle();
		}
	}

	private void applyStyle() {
		setPaintFlags(getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		if (fontStyle == 0) {
			setTypeface(Utils.customFontLight);
		} else if (fontStyle == 1) {
			setTypeface(Utils.customFontMedium);
		} else {
			setTypeface(Utils.customFontBold);
		}
		// Threshold 0, together with the enoughToFilter override, lets filtering run even on empty
		// text.
		setThreshold(0);
		setInputType(getInputType() | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
		if (Build.VERSION.SDK_INT >= 16) {
			setDropDownBackgroundResource(R.color.ic_white);
		}

		this.setOnClickListener(new AutocompleteClickListener(this));
	}

	@Override
	public void setThreshold(int threshold) {
		// Negative values are clamped, so -3 becomes 0.
		this.threshold = (threshold<0)?0:threshold;
	}

	@Override
	public boolean enoughToFilter() {
		// With threshold 0, any length, including 0, is enough to filter.
		return (getText().length() >= threshold);
	}

	@Override
	public int getThreshold() {
		return threshold;
	}

	public <T extends LinkableString> void linkToObject(T obj,String field) {
		// Unlinking first keeps at most one watcher attached, so an older binding stops receiving
		// edits.
		unlinkFromObject();
		textWatcher = new LinkableFieldWatcher(this,obj,field);
		addTextChangedListener(textWatcher);
	}

	public void unlinkFromObject() {
		if (textWatcher != null) {
			removeTextChangedListener(textWatcher);
			textWatcher = null;
		}
	}

	public void setTextOneWay(CharSequence charSequence) {
		// The watcher is detached during setText, so this change does not reach the linked object.
		if(textWatcher!=null) {
			removeTextChangedListener(textWatcher);
		}
		setText(charSequence);
		if(textWatcher!=null) {
			addTextChangedListener(textWatcher);
		}
	}
}
