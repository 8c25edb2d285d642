/*
 * Asks for confirmation before removing a payment tranche. It shows a two-choice dialog over the
 * current NewInvoiceActivity and passes the answer to DeleteTrancheConfirmListener, which performs
 * the removal.
 */
package unnamed;

import android.view.View;

import com.qualenor.qualenor.NewInvoiceActivity;
import com.qualenor.qualenor.adapters.InvoiceTrancheListAdapter;
import com.qualenor.qualenor.components.FicNewDialog;
import com.qualenor.qualenor.models.FicInvoiceTranche;

public final class DeleteTrancheClickListener implements View.OnClickListener {
    final InvoiceTrancheListAdapter adapter;
    final FicInvoiceTranche tranche;

    public DeleteTrancheClickListener(InvoiceTrancheListAdapter adapter, FicInvoiceTranche tranche) {
        this.adapter = adapter;
        this.tranche = tranche;
    }

    @Override
    public final void onClick(View view) {
        FicNewDialog dialog = FicNewDialog.newInstance(NewInvoiceActivity.me);
        dialog.setHeaderTitle("Attenzione");
        dialog.setHeaderMessage("Vuoi eliminare questo pagamento?");
        // "Si" carries id 0, the only id the confirm listener acts on. "No" carries 1, so choosing
        // it leaves the payment list unchanged.
        dialog.add(1, "No", 0);
        dialog.add(0, "Si", 1);
        dialog.setOnItemSelectedListener(new DeleteTrancheConfirmListener(this));
        dialog.show();
    }
}
