/*
 * When the discount field loses focus, the adapter recomputes that invoice line's total. Focus
 * gain is ignored, so the value applies once the user leaves the field.
 */
package unnamed;

import android.view.View;

import com.qualenor.qualenor.adapters.InvoiceItemListAdapter;
import com.qualenor.qualenor.models.FicInvoiceItem;

public final class DiscountFocusTotalListener implements View.OnFocusChangeListener {
    final InvoiceItemListAdapter adapter;
    final FicInvoiceItem item;

    public DiscountFocusTotalListener(InvoiceItemListAdapter adapter, FicInvoiceItem item) {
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
