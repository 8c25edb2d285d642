/*
 * On click, asks the adapter to recompute the total for the one invoice line captured at
 * construction. The focus-loss listeners make the same call when a field is left.
 */
package unnamed;

import android.view.View;

import com.qualenor.qualenor.adapters.InvoiceItemListAdapter;
import com.qualenor.qualenor.models.FicInvoiceItem;

public final class RecalculateClickListener implements View.OnClickListener {
    final InvoiceItemListAdapter adapter;
    final FicInvoiceItem item;

    public RecalculateClickListener(InvoiceItemListAdapter adapter, FicInvoiceItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.calculateTotal(this.item);
    }
}
