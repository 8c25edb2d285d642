/*
 * Listens to a country spinner. It stores the chosen entry as the current invoice's paese and maps
 * it to a language with FicLanguage.getLinguaForPaese. It then moves the given language spinner to
 * that language's position in its adapter.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.qualenor.qualenor.NewInvoiceActivity;
import com.qualenor.qualenor.NewInvoiceActivity.InvoiceStepFragment;
import com.qualenor.qualenor.adapters.FicStringSpinnerAdapter;
import com.qualenor.qualenor.components.FicSpinner;
import com.qualenor.qualenor.models.FicLanguage;

public final class LanguageSpinnerListener implements AdapterView.OnItemSelectedListener {
    final InvoiceStepFragment fragment;
    final FicSpinner spinner;
    final FicStringSpinnerAdapter adapter;

    public LanguageSpinnerListener(InvoiceStepFragment fragment, FicSpinner spinner, FicStringSpinnerAdapter adapter) {
        this.fragment = fragment;
        this.spinner = spinner;
        this.adapter = adapter;
    }

    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        NewInvoiceActivity.me.currentInvoice.paese = (String)parent.getItemAtPosition(position);
        String language = FicLanguage.getLinguaForPaese(NewInvoiceActivity.me.currentInvoice.paese);
        // position is reassigned from the country index to the language's index in this.adapter,
        // which must be the adapter backing this.spinner.
        position = this.adapter.getPosition(language);
        this.spinner.setSelection(position);
    }

    public final void onNothingSelected(AdapterView parent) {
    }
}
