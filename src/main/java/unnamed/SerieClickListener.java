/*
 * Applies the series picked from the dropdown on the receipt screen. The chosen entry becomes the
 * activity's numerazione, the series field shows its name, and setNextProtocollo then runs for the
 * new choice.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.qualenor.qualenor.NewReceiptActivity;
import com.qualenor.qualenor.adapters.FicDropdownAdapter;
import com.qualenor.qualenor.components.FicAutocompleteEditText;

import org.json.JSONObject;

public final class SerieClickListener implements AdapterView.OnItemClickListener
{
    final NewReceiptActivity activity;
    final FicDropdownAdapter adapter;
    final FicAutocompleteEditText serieText;
    
    public SerieClickListener(final NewReceiptActivity activity, final FicDropdownAdapter adapter, final FicAutocompleteEditText serieText) {
        super();
        this.activity = activity;
        this.adapter = adapter;
        this.serieText = serieText;
    }
    
    @Override
    public final void onItemClick(final AdapterView<?> adapterView, final View view, final int n, final long n2) {
        NewReceiptActivity.setNumerazione(this.activity, (JSONObject)this.adapter.getItem(n));
        final String optString = NewReceiptActivity.getNumerazione(this.activity).optString("serie");
        // The series named "Principale" is shown as an empty field, so an empty field and that
        // series stand for the same choice.
        if (optString.compareTo("Principale") == 0) {
            this.serieText.setText("");
        }
        else {
            this.serieText.setText(optString);
        }
        // This runs last so that it sees the numerazione set above.
        this.activity.setNextProtocollo();
    }
}
