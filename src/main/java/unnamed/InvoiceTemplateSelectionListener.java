/*
 * Spinner listener that copies the id of the chosen FicTemplate into the current invoice's
 * id_template on NewInvoiceActivity.me.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.qualenor.qualenor.NewInvoiceActivity;
import com.qualenor.qualenor.NewInvoiceActivity.InvoiceStepFragment;
import com.qualenor.qualenor.adapters.FicTemplateAdapter;
import com.qualenor.qualenor.models.FicTemplate;

public final class InvoiceTemplateSelectionListener implements AdapterView.OnItemSelectedListener {
    final InvoiceStepFragment fragment;
    final FicTemplateAdapter adapter;

    public InvoiceTemplateSelectionListener(InvoiceStepFragment fragment, FicTemplateAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        // The position indexes this adapter, so it must be the adapter backing the spinner.
        // Because onNothingSelected is empty, clearing the selection keeps the last id.
        NewInvoiceActivity.me.currentInvoice.id_template = ((FicTemplate)this.adapter.getItem(position)).id;
    }

    public final void onNothingSelected(AdapterView parent) {
    }
}
