/*
 * When a VAT entry is chosen in a row's spinner, stores its codIva on the line, resyncs the line's
 * prices and recomputes its total. The spinner position is used directly as an index into
 * listaIva.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.qualenor.qualenor.Fic;
import com.qualenor.qualenor.adapters.InvoiceItemListAdapter;
import com.qualenor.qualenor.models.FicInvoiceItem;

public final class IvaSelectedListener implements AdapterView.OnItemSelectedListener {
    final InvoiceItemListAdapter adapter;
    final FicInvoiceItem item;

    public IvaSelectedListener(InvoiceItemListAdapter adapter, FicInvoiceItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parentView, View selectedView, int position, long id) {
        try {
            this.item.cod_iva = Fic.me.listaIva.get(position).codIva;
            this.item.syncPrezzi();
            this.adapter.calculateTotal(this.item);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onNothingSelected(AdapterView<?> parentView) {
    }
}
