/*
 * When a suggestion from the city dropdown is picked, fills the city field with that entry's city
 * and copies its province and postal code into the matching new-client form fields. Each
 * suggestion is a JSONObject read from the adapter by the clicked position.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import com.qualenor.qualenor.NewClientActivity;
import com.qualenor.qualenor.R;
import com.qualenor.qualenor.adapters.FicDropdownAdapter;
import com.qualenor.qualenor.components.FicAutocompleteEditText;

import org.json.JSONObject;

public final class CityAutocompleteListener implements AdapterView.OnItemClickListener {
    final NewClientActivity activity;
    final FicDropdownAdapter adapter;
    final FicAutocompleteEditText editText;

    public CityAutocompleteListener(NewClientActivity activity, FicDropdownAdapter adapter, FicAutocompleteEditText editText) {
        this.activity = activity;
        this.adapter = adapter;
        this.editText = editText;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, final int i, long l) {
        // optString does not throw on a missing key, so an entry lacking a field just yields an
        // empty value for that field.
        JSONObject item = (JSONObject) this.adapter.getItem(i);
        this.editText.setText(item.optString("citta"));
        ((EditText) this.activity.findViewById(R.id.newclient_provincia)).setText(item.optString("provincia"));
        ((EditText) this.activity.findViewById(R.id.newclient_cap)).setText(item.optString("cap"));
    }
}
