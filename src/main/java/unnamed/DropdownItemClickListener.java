/*
 * Fills the series and number fields of the invoice form when the user picks an entry from the
 * series dropdown. The picked entry is read from the adapter as a JSON object: its "serie" goes
 * into the series field, and its "numero" goes into the number EditText found under numberView.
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

public final class DropdownItemClickListener implements AdapterView.OnItemClickListener {
    final NewInvoiceActivity activity;
    final FicDropdownAdapter adapter;
    final FicAutocompleteEditText seriesText;
    final View numberView;

    public DropdownItemClickListener(NewInvoiceActivity activity, FicDropdownAdapter adapter, FicAutocompleteEditText seriesText, View numberView) {
        this.activity = activity;
        this.adapter = adapter;
        this.seriesText = seriesText;
        this.numberView = numberView;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The cast assumes that every adapter position holds a JSONObject.
        JSONObject item = (JSONObject) this.adapter.getItem(position);
        String serie = item.optString("serie");
        // "(Vuoto)" is the placeholder label for an empty series, so it becomes an empty field
        // rather than literal text. A missing key gives "" from optString.
        if (serie.compareTo("(Vuoto)") == 0) {
            this.seriesText.setText("");
        } else {
            this.seriesText.setText(serie);
        }
        ((EditText) this.numberView.findViewById(R.id.newInvoiceNumeroFattura)).setText(item.optString("numero"));
    }
}
