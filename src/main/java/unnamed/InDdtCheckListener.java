/*
 * Mirrors a checkbox onto the invoice line's in_ddt flag: checking stores true and unchecking
 * stores false. It does not recompute totals or refresh the list.
 */
package unnamed;

import android.widget.CompoundButton;

import com.qualenor.qualenor.adapters.InvoiceItemListAdapter;
import com.qualenor.qualenor.models.FicInvoiceItem;

public final class InDdtCheckListener implements CompoundButton.OnCheckedChangeListener {
    final InvoiceItemListAdapter adapter;
    final FicInvoiceItem item;

    public InDdtCheckListener(InvoiceItemListAdapter adapter, FicInvoiceItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean inDdt) {
        this.item.in_ddt = inDdt;
    }
}
