/*
 * Asks for confirmation before removing an invoice line. A click builds a two-choice dialog on the
 * current NewInvoiceActivity and hands the answer to DeleteItemConfirmListener, which performs the
 * removal.
 */
package unnamed;

import android.view.View;

import com.qualenor.qualenor.NewInvoiceActivity;
import com.qualenor.qualenor.adapters.InvoiceItemListAdapter;
import com.qualenor.qualenor.components.FicNewDialog;
import com.qualenor.qualenor.models.FicInvoiceItem;

public final class DeleteItemClickListener implements View.OnClickListener {
    final InvoiceItemListAdapter adapter;
    final FicInvoiceItem item;

    public DeleteItemClickListener(InvoiceItemListAdapter adapter, FicInvoiceItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        FicNewDialog dialog = FicNewDialog.newInstance(NewInvoiceActivity.me);
        dialog.setHeaderTitle("Attenzione");
        dialog.setHeaderMessage("Vuoi eliminare questo articolo?");
        // "Si" is registered with id 0, the only id the confirm listener acts on. "No" uses 1, so
        // choosing it deletes nothing.
        dialog.add(1, "No", 0);
        dialog.add(0, "Si", 1);
        dialog.setOnItemSelectedListener(new DeleteItemConfirmListener(this));
        dialog.show();
    }
}
