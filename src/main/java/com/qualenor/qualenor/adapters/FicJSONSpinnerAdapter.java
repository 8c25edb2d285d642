/*
 * Shows a list of JSONObjects in a spinner and labels each row with the string stored under
 * labelKey. A JSONArray can be passed instead, and toObjectList converts it inside the super call,
 * since that call must come first in a constructor. The closed spinner uses the plain item layout
 * and the open list the dropdown item layout, both built by getCustomView.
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
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FicJSONSpinnerAdapter extends ArrayAdapter<JSONObject> {

    Activity activity;
    String labelKey;

    public FicJSONSpinnerAdapter(Activity activity, ArrayList<JSONObject> values, String labelKey) {
        super(activity, R.layout.fic_spinner_item, values);
        this.activity = activity;
        this.labelKey = labelKey;
    }

    public FicJSONSpinnerAdapter(Activity activity, JSONArray values, String labelKey) {
        super(activity, R.layout.fic_spinner_item, toObjectList(values));
        this.activity = activity;
        this.labelKey = labelKey;
    }

    /**
     * Copies the array in index order. A null array yields an empty list. An element that is not a
     * JSONObject is logged and skipped, so the result can be shorter than the array: for example,
     * [{"a":1}, 5] yields one object.
     */
    private static List<JSONObject> toObjectList(JSONArray array) {

        ArrayList<JSONObject> values = new ArrayList<>();

        if(array != null) {
            for (int i = 0; i < array.length(); i++) {
                try {
                    values.add(array.getJSONObject(i));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return values;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent, false);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent, true);
    }

    public View getCustomView(int position, View convertView, ViewGroup parent, boolean dropdown){

        int res_id = R.layout.fic_spinner_item;
        if (dropdown){
            res_id = R.layout.fic_spinner_dropdown_item;
        }

        // A new view is inflated on every call; convertView is not reused.
        View view= MainActivity.getMe().getLayoutInflater().inflate(res_id, parent, false);
        FicTextView name  =  (FicTextView) view.findViewById(R.id.textView1);

        try {
            JSONObject object = getItem(position);
            // getString throws when labelKey is missing. The exception is caught below, and the
            // row is still returned with the text the layout was inflated with.
            String display = object.getString(labelKey);
            name.setText(display);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return view;
    }
}
