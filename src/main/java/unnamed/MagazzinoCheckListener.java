/*
 * Maps a checkbox to the invoice line's magazzino code: checked stores 1 and unchecked stores 2.
 * ProductPickListener also writes this field and can store 0.
 */
package unnamed;

import android.widget.CompoundButton;

import com.qualenor.qualenor.adapters.InvoiceItemListAdapter;
import com.qualenor.qualenor.models.FicInvoiceItem;

public final class MagazzinoCheckListener implements CompoundButton.OnCheckedChangeListener {
    final InvoiceItemListAdapter adapter;
    final FicInvoiceItem item;

    public MagazzinoCheckListener(InvoiceItemListAdapter adapter, FicInvoiceItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        this.item.magazzino = !checked ? 2 : 1;
    }
}
