/*
 * Copies a checkbox state into the invoice line's applica_ra_contributi flag each time it changes.
 * It does not recompute the total or refresh the list.
 */
package unnamed;

import android.widget.CompoundButton;

import com.qualenor.qualenor.adapters.InvoiceItemListAdapter;
import com.qualenor.qualenor.models.FicInvoiceItem;

public final class RaContributiCheckListener implements CompoundButton.OnCheckedChangeListener {
    final InvoiceItemListAdapter adapter;
    final FicInvoiceItem item;

    public RaContributiCheckListener(InvoiceItemListAdapter adapter, FicInvoiceItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean applicaRaContributi) {
        this.item.applica_ra_contributi = applicaRaContributi;
    }
}
