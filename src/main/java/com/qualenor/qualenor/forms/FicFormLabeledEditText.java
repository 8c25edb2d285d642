/*
 * Compound form widget showing a label beside an editable text field. The XML constructors first
 * read attributes into fields through initXML, and only then does init inflate one of two layouts
 * and push those fields into the child views, so init must run after initXML. The public setters
 * act on the child views directly and need init to have run.
 */
package com.qualenor.qualenor.forms;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.qualenor.qualenor.FLog;
import com.qualenor.qualenor.R;
import com.qualenor.qualenor.components.FicEditText;
import com.qualenor.qualenor.components.FicTextView;

public class FicFormLabeledEditText extends RelativeLayout implements BaseForm {

    String formId;
    FicTextView labelView;
    FicEditText editView;

    /**
     * Defaults used by the one-argument constructor, which skips initXML; getString can replace
     * them with null when an attribute is absent.
     */
    String labelText="";
    String editText="";
    String placeholder="";
    int layoutType=0;
    boolean boldLabel=false;

    public FicFormLabeledEditText(Context context) {
        super(context);
        init();
    }

    public FicFormLabeledEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initXML(context, attrs);
        init();
    }

    public FicFormLabeledEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initXML(context, attrs);
        init();
    }

    /**
     * Inizializza e legge gli attributi xml del contenitore
     */
    public void initXML(Context context, AttributeSet attrs){
        formId = Forms.init(context, attrs);
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.FicFormLabeledEditText,
                0, 0);
        try {
            labelText = a.getString(R.styleable.FicFormLabeledEditText_labelText);
            editText = a.getString(R.styleable.FicFormLabeledEditText_editText);
            placeholder= a.getString(R.styleable.FicFormLabeledEditText_placeholder);
            // Layout type 0 picks the linear layout in init and any other value the relative one;
            // the label is bold unless the attribute says false.
            layoutType= (a.getInteger(R.styleable.FicFormLabeledEditText_layoutType, 0));
            boldLabel= (a.getBoolean(R.styleable.FicFormLabeledEditText_boldLabel, true));
        } finally {
            // Recycling in finally returns the TypedArray even when a read throws.
            a.recycle();
        }
    }

    public void init(){
        LayoutInflater inflater = LayoutInflater.from(getContext());
        if(layoutType==0)
            inflater.inflate(R.layout.linearform_edit_text, this, true);
        else
            inflater.inflate(R.layout.relativeform_edit_text, this, true);

        // Both layouts must provide these two ids, otherwise the casts yield null and the setText
        // calls below fail.
        labelView = (FicTextView) findViewById(R.id.form_labeledEditText_label);
        editView = ((FicEditText)findViewById(R.id.form_labeledEditText_edit));
        labelView.setText(labelText);
        editView.setText(editText);
        editView.setHint(placeholder);
        labelView.setFontWeight(boldLabel? 2 : 1);
    }

    public void setLabelText(String text){
        labelView.setText(text);
    }

    public void setEditText(String text){
        FLog.i("EDIT:"+ text);
        editView.setText(text);
    }

    public void setEditPlaceholder(String text){
        editView.setHint(text);
    }

}
