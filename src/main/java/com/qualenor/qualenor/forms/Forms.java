/*
 * Helper that reads the formId attribute of the FicForm styleable from a view's XML attributes.
 */
package com.qualenor.qualenor.forms;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.qualenor.qualenor.R;

public class Forms {

    /**
     * Inizializza e legge gli attributi xml del contenitore
     */
    public static String init(Context context, AttributeSet attrs){
        String formId=null;
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.FicForm,
                0, 0);
        try {
            formId = a.getString(R.styleable.FicForm_formId);
        } finally {
            a.recycle();
        }
        // Null when the attribute is missing, as set above or as returned by getString.
        return formId;
    }
}
