/*
 * Expands or collapses an invoice line's row through the adapter on click. It uses the row view
 * captured at construction rather than the clicked view.
 */
package unnamed;

import android.view.View;

import com.qualenor.qualenor.adapters.InvoiceItemListAdapter;
import com.qualenor.qualenor.models.FicInvoiceItem;

public final class ExpandItemClickListener implements View.OnClickListener {
    final InvoiceItemListAdapter adapter;
    final View view;
    final FicInvoiceItem item;

    public ExpandItemClickListener(InvoiceItemListAdapter adapter, View view, FicInvoiceItem item) {
        this.adapter = adapter;
        this.view = view;
        this.item = item;
    }

    @Override
    public final void onClick(View clickedView) {
        View rowView = this.view;
        // The last argument is the inverse of mKeepOpen, which AddItemClickListener and
        // ProductPickListener set to true.
        this.adapter.espandiArticolo(rowView, this.item, true, !this.item.mKeepOpen);
    }
}
