/*
 * Handles a tap on a deadline row by opening the matching document in an editor. It reads the row
 * from the global Fic.me.listaScadenze, using the fragment's tab as the list index and the tapped
 * position as the row index. From the row's tipo text it builds a stub FicExpense or FicInvoice
 * that holds only the id and the document type. It stores the stub as the globally selected
 * document and starts NewExpenseActivity or NewInvoiceActivity in edit mode. Rows on any tab other
 * than 0 and 1 do nothing.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.qualenor.qualenor.Fic;
import com.qualenor.qualenor.MainActivity;
import com.qualenor.qualenor.NewExpenseActivity;
import com.qualenor.qualenor.NewInvoiceActivity;
import com.qualenor.qualenor.ScadenzeView;
import com.qualenor.qualenor.models.FicExpense;
import com.qualenor.qualenor.models.FicInvoice;
import com.qualenor.qualenor.models.FicScadenza;

public final class ScadenzeItemClickListener implements AdapterView.OnItemClickListener {
    final ScadenzeView.ScadenzeFragment fragment;

    public ScadenzeItemClickListener(ScadenzeView.ScadenzeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // An empty list for this tab makes the tap a no-op, so get(position) is never reached on
        // an empty list.
        if (Fic.me.listaScadenze.get(this.fragment.tab).size() > 0) {
            FicScadenza scadenza = Fic.me.listaScadenze.get(this.fragment.tab).get(position);
            // Only tabs 0 and 1 open an editor; on any other tab the row is read and then ignored.
            if ((this.fragment.tab == 0) || (this.fragment.tab == 1)) {
                // The two expense-like words are checked first. A tipo containing either of them
                // never reaches the invoice branch, even if it also contains an invoice word.
                if ((scadenza.tipo.contains("spesa"))
                        || (scadenza.tipo.contains("ndcpassiva"))) {
                    FicExpense expense = new FicExpense();
                    expense.id = scadenza.id;
                    // "spesa" takes priority: a tipo containing both words still becomes "spesa".
                    // Anything that got here only through "ndcpassiva" becomes "ndc".
                    if (scadenza.tipo.contains("spesa")) {
                        expense.tipo = "spesa";
                    } else {
                        expense.tipo = "ndc";
                    }
                    Fic.me.selectedExpense = expense;
                    // Clears the static reference to any earlier expense editor before a new one
                    // is launched.
                    NewExpenseActivity.me = null;
                    Intent expenseIntent = new Intent(MainActivity.getMe(), NewExpenseActivity.class);
                    // The extras mark the launch as an edit of an existing document and name this
                    // list as the caller.
                    expenseIntent.putExtra("modifica", true);
                    expenseIntent.putExtra("caller", "scadenze");
                    this.fragment.startActivity(expenseIntent);
                    return;
                }
                // Every tipo that is neither "spesa" nor "ndcpassiva" ends up as an invoice.
                FicInvoice invoice = new FicInvoice();
                invoice.id = scadenza.id;
                // The checks run in order and the first match wins. A tipo containing none of
                // "fattura", "ricevuta", "proforma" or "rapporto" falls through to NOTA_CREDITO.
                if (scadenza.tipo.contains("fattura")) {
                    invoice.tipo_documento = FicInvoice.FicInvoiceType.FATTURA;
                } else if (scadenza.tipo.contains("ricevuta")) {
                    invoice.tipo_documento = FicInvoice.FicInvoiceType.RICEVUTA;
                } else if (scadenza.tipo.contains("proforma")) {
                    invoice.tipo_documento = FicInvoice.FicInvoiceType.PRO_FORMA;
                } else if (scadenza.tipo.contains("rapporto")) {
                    invoice.tipo_documento = FicInvoice.FicInvoiceType.RAPPORTO;
                } else {
                    invoice.tipo_documento = FicInvoice.FicInvoiceType.NOTA_CREDITO;
                }
                Fic.me.selectedInvoice = invoice;
                // Clears the static invoice editor reference before launching, in the same way as
                // the expense branch.
                NewInvoiceActivity.me = null;
                Intent invoiceIntent = new Intent(MainActivity.getMe(), NewInvoiceActivity.class);
                invoiceIntent.putExtra("modifica", true);
                invoiceIntent.putExtra("caller", "scadenze");
                this.fragment.startActivity(invoiceIntent);
            }
        }
    }
}
