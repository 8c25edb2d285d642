/*
 * Spinner that attaches a SpinnerTouchListener when it is built, and offers a static helper that
 * hides the soft keyboard and styles its popup.
 */
package com.qualenor.qualenor.components;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Spinner;

import com.qualenor.qualenor.R;

import unnamed.SpinnerTouchListener;

public class FicSpinner extends Spinner {

    /**
     * Does nothing until setActivity has been called. The keyboard is hidden from the window of
     * the currently focused view, if there is one. On API 16 and later, where
     * setPopupBackgroundResource exists, the popup background is also set to white.
     */
    public static void hideKeyboard(FicSpinner spinner){
        if(spinner.activity != null){
            View view = spinner.activity.getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager)spinner.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
            if(Build.VERSION.SDK_INT >= 16) {
                spinner.setPopupBackgroundResource(R.color.ic_white);
            }
        }
    }
    private Activity activity = null;

    int selectionMode = 1;
    boolean touched = false;

    public FicSpinner(Context context) {
        super(context);
        // The touch listener is not attached in the layout editor preview.
        if (!isInEditMode()) {
            setupListeners();
        }
    }

    public FicSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            setupListeners();
        }
    }

    public FicSpinner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (!isInEditMode()) {
            setupListeners();
        }
    }

    private void setupListeners() {
        this.setOnTouchListener(new SpinnerTouchListener(this));
    }

    public void setActivity(Activity _activity) {
        this.activity = _activity;
    }
}
