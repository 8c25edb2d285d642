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

/**
 * Opens the edit screen for the item tapped in a ScadenzeFragment list. The tipo text decides
 * between the expense editor and the invoice editor.
 */
public final class ScadenzeItemClickListener implements AdapterView.OnItemClickListener {
    final ScadenzeView.ScadenzeFragment fragment;

    public ScadenzeItemClickListener(ScadenzeView.ScadenzeFragment paramFragment) {
        this.fragment = paramFragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong) {
        // The list for the current tab is read again on every tap. When that list is empty nothing
        // opens, so the tapped position is never used to index into it.
        if (Fic.me.listaScadenze.get(this.fragment.tab).size() > 0) {
            FicScadenza localFicScadenza = Fic.me.listaScadenze.get(this.fragment.tab).get(paramInt);
            // Only tabs 0 and 1 open an editor. Taps on any other tab do nothing.
            if ((this.fragment.tab == 0) || (this.fragment.tab == 1)) {
                // The expense substrings are checked before the invoice ones, so "spesa" or
                // "ndcpassiva" wins even if tipo also contains "fattura" or another invoice name.
                if ((localFicScadenza.tipo.contains("spesa"))
                        || (localFicScadenza.tipo.contains("ndcpassiva"))) {
                    FicExpense localFicExpense = new FicExpense();
                    localFicExpense.id = localFicScadenza.id;
                    if (localFicScadenza.tipo.contains("spesa")) {
                        localFicExpense.tipo = "spesa";
                    } else {
                        localFicExpense.tipo = "ndc";
                    }
                    Fic.me.selectedExpense = localFicExpense;
                    NewExpenseActivity.me = null;
                    Intent localIntent2 = new Intent(MainActivity.getMe(), NewExpenseActivity.class);
                    localIntent2.putExtra("modifica", true);
                    localIntent2.putExtra("caller", "scadenze");
                    this.fragment.startActivity(localIntent2);
                    return;
                }
                // Only the id and document type are set on this object. It reaches the editor
                // through Fic.me.selectedInvoice, and the "modifica" extra marks the launch as an
                // edit.
                FicInvoice localFicInvoice = new FicInvoice();
                localFicInvoice.id = localFicScadenza.id;
                if (localFicScadenza.tipo.contains("fattura")) {
                    localFicInvoice.tipo_documento = FicInvoice.FicInvoiceType.FATTURA;
                } else if (localFicScadenza.tipo.contains("ricevuta")) {
                    localFicInvoice.tipo_documento = FicInvoice.FicInvoiceType.RICEVUTA;
                } else if (localFicScadenza.tipo.contains("proforma")) {
                    localFicInvoice.tipo_documento = FicInvoice.FicInvoiceType.PRO_FORMA;
                } else if (localFicScadenza.tipo.contains("rapporto")) {
                    localFicInvoice.tipo_documento = FicInvoice.FicInvoiceType.RAPPORTO;
                } else {
                    localFicInvoice.tipo_documento = FicInvoice.FicInvoiceType.NOTA_CREDITO;
                }
                Fic.me.selectedInvoice = localFicInvoice;
                NewInvoiceActivity.me = null;
                Intent localIntent1 = new Intent(MainActivity.getMe(), NewInvoiceActivity.class);
                localIntent1.putExtra("modifica", true);
                localIntent1.putExtra("caller", "scadenze");
                this.fragment.startActivity(localIntent1);
            }
        }
    }
}
