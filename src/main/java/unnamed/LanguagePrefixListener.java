/*
 * Spinner listener that takes the chosen entry as a language name and stores the prefix
 * FicLanguage.getPrefix returns for it in the current invoice's lingua.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.qualenor.qualenor.NewInvoiceActivity;
import com.qualenor.qualenor.NewInvoiceActivity.InvoiceStepFragment;
import com.qualenor.qualenor.models.FicLanguage;

public final class LanguagePrefixListener implements AdapterView.OnItemSelectedListener {
    final InvoiceStepFragment fragment;

    public LanguagePrefixListener(InvoiceStepFragment fragment) {
        this.fragment = fragment;
    }

    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        // The spinner's items must be Strings, or this cast throws ClassCastException.
        String language = (String)parent.getItemAtPosition(position);
        NewInvoiceActivity.me.currentInvoice.lingua = FicLanguage.getPrefix(language);
    }

    public final void onNothingSelected(AdapterView parent) {
    }
}
