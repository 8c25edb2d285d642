/*
 * Lists FicTemplate objects in a spinner and labels each row with its nome_template field. getView
 * and getDropDownView both delegate to getCustomView, which picks the item or dropdown layout from
 * its flag. getCustomView then inflates that layout through MainActivity.getMe() and sets the text
 * on the FicTextView with id textView1.
 */
package com.qualenor.qualenor.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.qualenor.qualenor.MainActivity;
import com.qualenor.qualenor.R;
import com.qualenor.qualenor.components.FicTextView;
import com.qualenor.qualenor.models.FicTemplate;

import java.util.ArrayList;

public class FicTemplateAdapter extends ArrayAdapter<FicTemplate> {

    public FicTemplateAdapter(Context context) {
        super(context, R.layout.fic_spinner_item);
    }

    public FicTemplateAdapter(Context context, FicTemplate[] objects) {
        super(context, R.layout.fic_spinner_item, objects);
    }

    public FicTemplateAdapter(Context context, ArrayList<FicTemplate> objects) {
        super(context, R.layout.fic_spinner_item, objects);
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

        // A new view is inflated on each call; convertView is ignored.
        View view = MainActivity.getMe().getLayoutInflater().inflate(res_id, parent, false);
        FicTextView textView = (FicTextView) view.findViewById(R.id.textView1);

        FicTemplate item = getItem(position);
        // Elements must be non-null, since item is dereferenced directly without a check.
        String display = item.nome_template;

        textView.setText(display);

        return view;
    }
}
