/*
 * Callback for a picked date, bound at construction to the FicEditText it serves.
 */
package com.qualenor.qualenor.components;

import java.util.Date;

public abstract class FicEditText$DatePickerListener {
	final FicEditText editText;

	public abstract void onDataPicked(Date date);

	public FicEditText$DatePickerListener(FicEditText ed) {
		editText = ed;
	}
}
