/*
 * Renders FicSpinnerable items in a spinner, taking each row's text from getSpinnerText. getView
 * uses the plain item layout and getDropDownView uses the dropdown item layout. Both inflate a new
 * view through MainActivity.getMe() and fill the FicTextView with id textView1.
 */
package com.qualenor.qualenor.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.qualenor.qualenor.MainActivity;
import com.qualenor.qualenor.R;
import com.qualenor.qualenor.components.FicTextView;
import com.qualenor.qualenor.models.FicSpinnerable;

import java.util.ArrayList;

public class FicSpinnerAdapter<T extends FicSpinnerable> extends ArrayAdapter<T> {

    /**
     * Stored at construction; the layout inflater is taken from MainActivity.getMe() instead.
     */
    Activity activity;

    public FicSpinnerAdapter(Activity activity){
        super(activity, R.layout.fic_spinner_item);
        this.activity = activity;
    }

    public FicSpinnerAdapter(Activity activity, T[] objects) {
        super(activity, R.layout.fic_spinner_item, objects);
        this.activity = activity;
    }

    public FicSpinnerAdapter(Activity activity, ArrayList<T> objects) {
        super(activity, R.layout.fic_spinner_item, objects);
        this.activity = activity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        return getCustomView(position, convertView, parent, false);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {

        return getCustomView(position, convertView, parent, true);
    }

    public View getCustomView(int position, View convertView, ViewGroup parent, boolean dropdown) {

        int res_id = R.layout.fic_spinner_item;
        if (dropdown){
            res_id = R.layout.fic_spinner_dropdown_item;
        }

        View view = MainActivity.getMe().getLayoutInflater().inflate(res_id, parent, false);
        FicTextView textView = (FicTextView) view.findViewById(R.id.textView1);

        // A negative position falls back to the first item: for example, position -1 shows item 0.
        if (position < 0 || position > getCount()){
            position = 0;
        }
        FicSpinnerable item = getItem(position);
        // A null element leaves the row with the layout's default text instead of throwing.
        if (item != null) {
            textView.setText(item.getSpinnerText());
        }

        return view;
    }
}
