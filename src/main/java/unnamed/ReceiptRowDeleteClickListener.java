/*
 * Handles the delete button on a receipt row: it asks for confirmation before removing the row,
 * and refuses when only one row is left.
 */
package unnamed;

import android.view.View;

import com.qualenor.qualenor.NewReceiptActivity;
import com.qualenor.qualenor.adapters.CorrItemListAdapter;
import com.qualenor.qualenor.components.FicNewDialog;
import com.qualenor.qualenor.models.FicCorrispettivoItem;

public final class ReceiptRowDeleteClickListener implements View.OnClickListener {
    final CorrItemListAdapter adapter;
    final FicCorrispettivoItem item;

    public ReceiptRowDeleteClickListener(CorrItemListAdapter adapter, FicCorrispettivoItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        // A receipt must keep at least one row. With two or more rows, a Yes/No dialog appears and
        // ReceiptRowRemoveListener handles the answer; with a single row, only an alert stating
        // the rule is shown.
        if (adapter.receipt.lista_righe.size() > 1) {
            FicNewDialog dialog = FicNewDialog.newInstance(NewReceiptActivity.me);
            dialog.setHeaderTitle("Attenzione");
            dialog.setHeaderMessage("Vuoi eliminare questa riga?");
            // No has item id 1 and Si has item id 0, the same ids the account delete dialog uses.
            dialog.add(1, "No", 0);
            dialog.add(0, "Si", 1);
            dialog.setOnItemSelectedListener(new ReceiptRowRemoveListener(this));
            dialog.show();
        } else
            FicNewDialog.showSimpleAlert(NewReceiptActivity.me, "Attenzione",
                    "Una registrazione deve avere almeno una riga");
    }
}
