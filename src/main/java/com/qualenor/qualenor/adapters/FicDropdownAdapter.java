/*
 * Supplies rows for an autocomplete or spinner dropdown and turns each item into text through
 * getDisplayText. A String is shown as is, a JSONObject by its value under labelKey, and anything
 * else as an empty string. Every row is inflated from a layout and its text is set on the
 * FicTextView with id textView1. getFilter returns one of two filter objects built around this
 * adapter, switched by setFilterResults. The static displayTextFor lets those filters read the
 * same display text the rows show.
 */
package com.qualenor.qualenor.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import com.qualenor.qualenor.MainActivity;
import com.qualenor.qualenor.R;
import com.qualenor.qualenor.components.FicTextView;

import java.util.ArrayList;

import org.json.JSONObject;

import unnamed.DropdownPrefixFilter;
import unnamed.DropdownUnfilteredFilter;

/**
 *
 * Adapter customizzato per autocompletamento
 *
 */
public class FicDropdownAdapter<T> extends ArrayAdapter<T>{

    /**
     * Selects the filter that getFilter returns; true, the default, selects alternateFilter.
     */
    boolean filterResults = true;

    /**
     * Both filters are created with this adapter as they are constructed, so they exist before any
     * constructor body runs.
     */
    Filter defaultFilter = new DropdownUnfilteredFilter(this);
    Filter alternateFilter = new DropdownPrefixFilter(this);

    /**
     * A second list, filled with the same elements passed to the constructors; setItems replaces
     * only this field, not the list ArrayAdapter renders from.
     */
    public ArrayList<T> items = new ArrayList<>();

    /**
     * Set only by the three-argument constructor; with the others it stays null.
     */
    String labelKey;

    // Accesso al testo visualizzato per i filtri esterni
    public static String displayTextFor(FicDropdownAdapter adapter, Object item) {
        // Static bridge to the private getDisplayText, so code outside the class gets the same
        // text a row would show.
        return adapter.getDisplayText(item);
    }

    public FicDropdownAdapter(Context context) {
        super(context, R.layout.fic_spinner_item);
    }

    public FicDropdownAdapter(Context context, ArrayList<T> objects) {
        super(context, R.layout.fic_spinner_item, objects);
        for (T object: objects){
            items.add(object);
        }
    }

    public FicDropdownAdapter(Context context, ArrayList<T> objects, String labelKey) {
        super(context, R.layout.fic_spinner_item, objects);
        for (T object: objects){
            items.add(object);
        }
        this.labelKey = labelKey;
    }

    public FicDropdownAdapter(Context context, T[] objects) {
        super(context, R.layout.fic_spinner_item, objects);
        for (T object: objects){
            items.add(object);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Passes true, so the closed view also uses the dropdown item layout.
        return getCustomView(position, convertView, parent, true);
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

        // A fresh view is inflated on every call through MainActivity.getMe(), and convertView is
        // not reused.
        View view = MainActivity.getMe().getLayoutInflater().inflate(res_id, parent, false);
        FicTextView textView = (FicTextView) view.findViewById(R.id.textView1);

        T item = getItem(position);
        String display = getDisplayText(item);

        textView.setText(display);

        return view;
    }

    public void setItems(ArrayList<T> items) {
        this.items = items;
    }

    public void setFilterResults(boolean filterResults){
        this.filterResults = filterResults;
    }

    private String getDisplayText(T item) {

        if (item instanceof String){
            return (String) item;
        }
        else if (item instanceof JSONObject){
            // optString returns an empty string when the key is absent, so a JSONObject without
            // the label shows a blank row instead of throwing.
            return ((JSONObject) item).optString(labelKey);
        }
        else{
            return "";
        }
    }

    @Override
    public Filter getFilter() {

        // Example: after setFilterResults(false), the defaultFilter built from
        // DropdownUnfilteredFilter is returned.
        return filterResults ? alternateFilter : defaultFilter;
    }
}
