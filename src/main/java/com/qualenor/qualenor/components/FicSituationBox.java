/*
 * Summary widget of three text lines between a left and a right icon, configured from XML
 * attributes. The constructors read the attributes into fields, then init inflates
 * page_situation_widget and pushes those values into its views. The setters change the texts
 * afterwards, and showLoading toggles the third line.
 */
package com.qualenor.qualenor.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.qualenor.qualenor.R;
import com.nostra13.universalimageloader.core.ImageLoader;

public class FicSituationBox extends RelativeLayout {

    /**
     * Stays 0, which is fully transparent, when the text_color attribute is absent or the
     * one-argument constructor is used.
     */
    int textColor;
    /**
     * Drawable ids; both default to cc_payments when the attributes are absent, but stay 0 with
     * the one-argument constructor.
     */
    int leftIconId;
    int rightIconId;

    String text1;
    String text2;
    String text3;

    FicTextView text1View;
    FicTextView text2View;
    FicTextView text3View;

    ImageView leftIcon;
    ImageView rightIcon;

    public FicSituationBox(Context context) {
        super(context);
        init();
    }

    public FicSituationBox(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The attributes must be read before init runs, since init applies them; the TypedArray is
        // recycled in finally.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.FicSituationBox, 0, 0);
        try {
            textColor = a.getColor(R.styleable.FicSituationBox_text_color,0);
            text1 = a.getString(R.styleable.FicSituationBox_text_1);
            text2 = a.getString(R.styleable.FicSituationBox_text_2);
            text3 = a.getString(R.styleable.FicSituationBox_text_3);
            rightIconId = a.getResourceId(R.styleable.FicSituationBox_right_icon, R.drawable.cc_payments);
            leftIconId = a.getResourceId(R.styleable.FicSituationBox_left_icon, R.drawable.cc_payments);
        } finally {
            a.recycle();
        }

        init();
    }

    public FicSituationBox(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.FicSituationBox, 0, 0);
        try {
            textColor = a.getColor(R.styleable.FicSituationBox_text_color,0);
            text1 = a.getString(R.styleable.FicSituationBox_text_1);
            text2 = a.getString(R.styleable.FicSituationBox_text_2);
            text3 = a.getString(R.styleable.FicSituationBox_text_3);
            rightIconId = a.getResourceId(R.styleable.FicSituationBox_right_icon, R.drawable.cc_payments);
            leftIconId = a.getResourceId(R.styleable.FicSituationBox_left_icon, R.drawable.cc_payments);
        } finally {
            a.recycle();
        }

        init();
    }

    public void init(){
        LayoutInflater.from(getContext()).inflate(R.layout.page_situation_widget, this, true);

        this.text1View = (FicTextView) this.findViewById(R.id.situation_box_text_1);
        this.text2View = (FicTextView) this.findViewById(R.id.situation_box_text_2);
        this.text3View = (FicTextView) this.findViewById(R.id.situation_box_text_3);

        this.leftIcon = (ImageView) this.findViewById(R.id.situation_box_left_icon);
        this.rightIcon = (ImageView) this.findViewById(R.id.situation_box_right_icon);

        this.text1View.setTextColor(textColor);
        this.text2View.setTextColor(textColor);
        // A null text from a missing attribute leaves that line empty.
        this.text1View.setText(text1);
        this.text2View.setText(text2);

        if (!isInEditMode()) {
            ImageLoader.getInstance().displayImage("drawable://" + leftIconId, leftIcon);
            ImageLoader.getInstance().displayImage("drawable://" + rightIconId, rightIcon);
        }
    }

    /**
     * The setters write straight to the views, so they work only after init, which every
     * constructor calls.
     */
    public void setText1(String text) {
        this.text1View.setText(text);
    }

    public void setText2(String text) {
        this.text2View.setText(text);
    }

    public void setText3(String text) {
        this.text3View.setText(text);
    }

    /**
     * True shows the third line; false removes it with GONE, so it takes no space.
     */
    public void showLoading(boolean loading) {
        this.text3View.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

}
