/*
 * Shows plain strings in a spinner. Each row is a newly inflated layout whose FicTextView, id
 * textView1, receives the string at that position unchanged. The closed spinner uses the plain
 * item layout and the open list the dropdown item layout, chosen by the dropdown flag passed to
 * getCustomView.
 */
package com.qualenor.qualenor.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.qualenor.qualenor.MainActivity;
import com.qualenor.qualenor.R;
import com.qualenor.qualenor.components.FicTextView;

import java.util.ArrayList;

public class FicStringSpinnerAdapter extends ArrayAdapter<String> {

    Activity activity;

    public FicStringSpinnerAdapter(Activity activity) {
        super(activity, R.layout.fic_spinner_item);
        this.activity = activity;
    }

    public FicStringSpinnerAdapter(Activity activity, String[] objects) {
        super(activity, R.layout.fic_spinner_item, objects);
        this.activity = activity;
    }

    public FicStringSpinnerAdapter(Activity activity, ArrayList<String> objects) {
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

        // Example: getDropDownView passes true, so res_id becomes fic_spinner_dropdown_item, while
        // getView passes false and keeps fic_spinner_item.
        int res_id = R.layout.fic_spinner_item;
        if (dropdown){
            res_id = R.layout.fic_spinner_dropdown_item;
        }

        // convertView is not reused; each call inflates a fresh view through MainActivity.getMe().
        View view = MainActivity.getMe().getLayoutInflater().inflate(res_id, parent, false);
        FicTextView textView = (FicTextView) view.findViewById(R.id.textView1);

        // getItem returns the stored string directly, so no conversion or label lookup happens
        // here.
        textView.setText(getItem(position));

        return view;
    }
}
