/*
 * Fills three address fields from one picked dropdown suggestion: the city field passed in, plus
 * the provincia and CAP fields found in the fragment's rootView, each from the matching key of the
 * suggestion's JSON object.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import com.qualenor.qualenor.NewInvoiceActivity;
import com.qualenor.qualenor.R;
import com.qualenor.qualenor.adapters.FicDropdownAdapter;
import com.qualenor.qualenor.components.FicAutocompleteEditText;

import org.json.JSONObject;

public final class CityItemClickListener implements AdapterView.OnItemClickListener {

    final NewInvoiceActivity.InvoiceStepFragment fragment;
    final FicDropdownAdapter adapter;
    final FicAutocompleteEditText cityField;

    public CityItemClickListener(final NewInvoiceActivity.InvoiceStepFragment fragment, FicDropdownAdapter adapter, FicAutocompleteEditText cityField) {

        this.fragment = fragment;
        this.adapter = adapter;
        this.cityField = cityField;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Adapter items must be JSONObject; any other item type throws ClassCastException here.
        JSONObject suggestion = (JSONObject) adapter.getItem(position);

        // optString gives an empty string for a missing key, so an incomplete suggestion blanks
        // that field instead of failing.
        cityField.setText(suggestion.optString("citta"));
        ((EditText) fragment.rootView.findViewById(R.id.newInvoiceProvincia)).setText(suggestion.optString("provincia"));
        ((EditText) fragment.rootView.findViewById(R.id.newInvoiceCAP)).setText(suggestion.optString("cap"));
    }
}
