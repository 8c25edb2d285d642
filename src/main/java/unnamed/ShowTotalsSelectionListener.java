/*
 * Spinner listener that stores the raw selected position as the current invoice's mostra_totali,
 * so the spinner's item order defines the stored values.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.qualenor.qualenor.NewInvoiceActivity;
import com.qualenor.qualenor.NewInvoiceActivity.InvoiceStepFragment;

public final class ShowTotalsSelectionListener implements AdapterView.OnItemSelectedListener {
    final InvoiceStepFragment fragment;

    public ShowTotalsSelectionListener(InvoiceStepFragment fragment) {
        this.fragment = fragment;
    }

    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        // For example, the third entry stores 2. Clearing the selection keeps the previous value.
        NewInvoiceActivity.me.currentInvoice.mostra_totali = position;
    }

    public final void onNothingSelected(AdapterView parent) {
    }
}
