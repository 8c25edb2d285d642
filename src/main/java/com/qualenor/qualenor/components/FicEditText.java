/*
 * Edit text that applies a custom font, a grey default hint and no keyboard suggestions, and can
 * bind to a LinkableString field through one text watcher. Dates are written as two-digit day,
 * two-digit month and four-digit year, separated by slashes, through setTextOneWay, so they do not
 * update the bound object. addDatePicker attaches a click listener to a separate view, and
 * dateListener holds a callback for picked dates.
 */
package com.qualenor.qualenor.components;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.os.Build;
import android.support.v7.app.AppCompatActivity;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import com.qualenor.qualenor.R;
import com.qualenor.qualenor.Utils;
import com.qualenor.qualenor.models.primitives.LinkableString;

import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.DateFieldClickListener;
import unnamed.FieldTextWatcher;

public class FicEditText extends EditText {
	/**
	 * Medium by default, matching the attribute default read in loadAttributes.
	 */
	int fontStyle = 1;
	boolean fontSwitch = false;
	public static final int TYPE_STRING = 1;
	public static final int TYPE_INT = 2;
	public static final int TYPE_DOUBLE = 3;
	private TextWatcher textWatcher;
	private boolean updating;

	public static boolean isUpdating(FicEditText fen) {
		return fen.updating;
	}

	public static boolean setUpdating(FicEditText fen, boolean updating) {
		return fen.updating = updating;
	}

	public FicEditText$DatePickerListener dateListener = null;

	public FicEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		if (!isInEditMode()) {
			loadAttributes(context, attrs);
			applyStyle();
		}
	}

	public FicEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		if (!isInEditMode()) {
			loadAttributes(context, attrs);
			applyStyle();
		}
	}

	public FicEditText(Context context) {
		super(context);
		if (!isInEditMode()) {
			applyStyle();
		}
	}

	private void loadAttributes(Context context,AttributeSet attrs) {
		boolean isHintDefined = true;
		// The flag ends false when the XML contains textColorHint, so the grey fallback is used
		// only when no hint colour is given.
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
			fontStyle = a.getInt(0,1);
		} finally {
			a.recycle();
		}
	}

	private void applyStyle() {
		// The no-suggestions flag is OR-ed into whatever input type the XML set.
		setInputType(getInputType() | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
		setPaintFlags(getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		if (fontStyle == 0) {
			setTypeface(Utils.customFontLight);
		} else if (fontStyle == 1) {
			setTypeface(Utils.customFontMedium);
		} else {
			setTypeface(Utils.customFontBold);
		}
		// On Samsung devices, fall back to plain text input when word capitalization is requested
		if (Build.MANUFACTURER.compareToIgnoreCase("samsung")==0) {
			int inputType = getInputType();
			// True only when the cap-words bit is already set. The whole type is then replaced, so
			// text class plus cap words (0x1 | 0x2000) becomes just 0x1, and the no-suggestions
			// flag added above is dropped too.
			if ((inputType | InputType.TYPE_TEXT_FLAG_CAP_WORDS) == inputType) {
				setInputType(InputType.TYPE_CLASS_TEXT);
			}
		}
	}

	public void setDatePickerListener(FicEditText$DatePickerListener listener) {
		dateListener = listener;
	}

	public void addDatePicker(final AppCompatActivity activity,String title,View btn) {
		// The format is built once per call and passed to the click listener.
		final SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
		btn.setOnClickListener(new DateFieldClickListener(this,sdf,activity,title));
	}

	@SuppressLint("SimpleDateFormat")
	public void setTodayDate() {
		SimpleDateFormat mdyFormat = new SimpleDateFormat("dd/MM/yyyy");
		// One-way, so the date does not flow back into a linked object.
		setTextOneWay(mdyFormat.format(new Date()));
	}

	public void setDate(Date data) {
		SimpleDateFormat mdyFormat = new SimpleDateFormat("dd/MM/yyyy");
		setTextOneWay(mdyFormat.format(data));
	}

	public void setTextNoFocus(CharSequence text) {
		// The focus listener is removed only for the setText call and then restored, even when it
		// was null.
		OnFocusChangeListener bkpOnFocusChangeListener = getOnFocusChangeListener();
		setOnFocusChangeListener(null);
		setText(text);
		setOnFocusChangeListener(bkpOnFocusChangeListener);
	}

	public <T extends LinkableString> void linkToObject(T obj,String field) {
		// An earlier binding is dropped first, so only one watcher stays attached.
		unlinkFromObject();
		textWatcher = new FieldTextWatcher(this,obj,field);
		addTextChangedListener(textWatcher);
	}

	public void unlinkFromObject() {
		if (textWatcher != null) {
			removeTextChangedListener(textWatcher);
			textWatcher = null;
		}
	}

	public void setTextOneWay(CharSequence charSequence) {
		// Detaching the watcher around setText keeps this change from reaching the linked object.
		if(textWatcher!=null) {
			removeTextChangedListener(textWatcher);
		}
		setText(charSequence);
		if(textWatcher!=null) {
			addTextChangedListener(textWatcher);
		}
	}
}
