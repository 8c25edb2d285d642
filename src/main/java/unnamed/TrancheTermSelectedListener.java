/*
 * Applies a terms choice to a payment tranche. The term value for the position is always stored.
 * For every position except 11, the due date is also recomputed from the invoice and written into
 * the date field.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.qualenor.qualenor.FLog;
import com.qualenor.qualenor.adapters.InvoiceTrancheListAdapter;
import com.qualenor.qualenor.components.FicEditText;
import com.qualenor.qualenor.models.FicInvoiceTranche;

public final class TrancheTermSelectedListener implements AdapterView.OnItemSelectedListener {
    final InvoiceTrancheListAdapter adapter;
    final FicInvoiceTranche tranche;
    final FicEditText text;

    public TrancheTermSelectedListener(InvoiceTrancheListAdapter adapter, FicInvoiceTranche tranche, FicEditText text) {
        this.adapter = adapter;
        this.tranche = tranche;
        this.text = text;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parentView, View selectedView, int position, long id) {
        this.tranche.termini_pagamento = InvoiceTrancheListAdapter.getTermineValue(position);
        // Position 11 is the entry TrancheDatePickedListener selects after a manual date, so
        // skipping it here keeps a picked date from being overwritten by a computed one.
        if (position != 11) {
            this.tranche.data_scadenza = InvoiceTrancheListAdapter.getScadenzaFromInvoice(this.tranche);
            FLog.i("PASS2");
            this.text.setDate(this.tranche.data_scadenza);
        }

    }

    @Override
    public final void onNothingSelected(AdapterView<?> parentView) {
    }
}
