/*
 * Checkbox listener that stores prezzi_ivati on the current invoice and then has the items list
 * adapter redraw its rows.
 */
package unnamed;

import android.widget.CompoundButton;

import com.qualenor.qualenor.NewInvoiceActivity;
import com.qualenor.qualenor.NewInvoiceActivity.InvoiceStepFragment;
import com.qualenor.qualenor.adapters.InvoiceItemListAdapter;

public final class PrezziIvatiListener implements CompoundButton.OnCheckedChangeListener {
    final InvoiceStepFragment fragment;

    public PrezziIvatiListener(InvoiceStepFragment fragment) {
        this.fragment = fragment;
    }

    public final void onCheckedChanged(CompoundButton button, boolean prezziIvati) {
        // Stored before the redraw so the adapter's rows are built with the new value.
        NewInvoiceActivity.me.currentInvoice.prezzi_ivati = prezziIvati;
        ((InvoiceItemListAdapter)NewInvoiceActivity.me.articoliListView.getAdapter()).notifyDataSetChanged();
    }
}
