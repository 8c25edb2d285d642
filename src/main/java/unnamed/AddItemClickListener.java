/*
 * Appends a new invoice line when the add button is clicked. Its VAT code comes from the current
 * client or the activity default. It then refreshes the item list and the title, and shows the
 * total when a client name is entered. All state is reached through the static NewInvoiceActivity
 * fields, not through the stored adapter.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.qualenor.qualenor.NewInvoiceActivity;
import com.qualenor.qualenor.R;
import com.qualenor.qualenor.adapters.InvoiceItemListAdapter;
import com.qualenor.qualenor.models.FicInvoiceItem;

public final class AddItemClickListener implements View.OnClickListener {
    final InvoiceItemListAdapter adapter;

    public AddItemClickListener(InvoiceItemListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        NewInvoiceActivity activity = NewInvoiceActivity.me;
        FicInvoiceItem lastArticolo = new FicInvoiceItem(activity.currentInvoice);
        lastArticolo.mKeepOpen = true;
        // A client whose codIva is negative is treated like no client, so a codIva of -1 falls
        // back to currentDefaultCodIva.
        if (NewInvoiceActivity.currentClient != null && NewInvoiceActivity.currentClient.codIva >= 0) {
            lastArticolo.cod_iva = NewInvoiceActivity.currentClient.codIva;
        } else {
            lastArticolo.cod_iva = NewInvoiceActivity.currentDefaultCodIva;
        }
        activity.currentInvoice.lista_articoli.add(lastArticolo);
        // The line is added to the invoice even without a list view; only the UI refresh is
        // skipped.
        if (activity.articoliListView != null) {
            ((InvoiceItemListAdapter) activity.articoliListView.getAdapter()).notifyDataSetChanged();
            activity.articoliListView.setSelection(activity.articoliListView.getCount());
            activity.notifyTitleChanged();
            EditText importoView = (EditText) activity.getStepFragmentView(0).findViewById(R.id.newInvoiceNome);
            // The total is shown again only when the client name field holds text.
            if (importoView.getText().toString().length() > 0) {
                activity.showTotal(null);
            }
        }

    }
}
