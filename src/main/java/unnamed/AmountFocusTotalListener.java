/*
 * Recomputes one invoice line's total through the adapter when its amount field loses focus.
 * Gaining focus does nothing, so the new value applies once the user leaves the field.
 */
package unnamed;

import android.view.View;

import com.qualenor.qualenor.adapters.InvoiceItemListAdapter;
import com.qualenor.qualenor.models.FicInvoiceItem;

public final class AmountFocusTotalListener implements View.OnFocusChangeListener {
    final InvoiceItemListAdapter adapter;
    final FicInvoiceItem item;

    public AmountFocusTotalListener(InvoiceItemListAdapter adapter, FicInvoiceItem item) {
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
