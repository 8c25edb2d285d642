/*
 * Runs the adapter's total calculation for one invoice line when an attached field loses focus.
 * Gaining focus does nothing, so recomputing waits until editing ends.
 */
package unnamed;

import android.view.View;

import com.qualenor.qualenor.adapters.InvoiceItemListAdapter;
import com.qualenor.qualenor.models.FicInvoiceItem;

public final class ItemFocusTotalListener implements View.OnFocusChangeListener {
    final InvoiceItemListAdapter adapter;
    final FicInvoiceItem item;

    public ItemFocusTotalListener(InvoiceItemListAdapter adapter, FicInvoiceItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            this.adapter.calculateTotal(this.item);
        }
    }
}
