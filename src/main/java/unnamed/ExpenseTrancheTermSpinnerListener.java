/*
 * Applies a chosen payment term to a tranche. ExpenseTrancheListAdapter.getTermineValue turns the
 * spinner position into termini_pagamento, and for every other position the due date is recomputed
 * from the invoice and written into the date field.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.qualenor.qualenor.adapters.ExpenseTrancheListAdapter;
import com.qualenor.qualenor.components.FicEditText;
import com.qualenor.qualenor.models.FicExpenseTranche;

public final class ExpenseTrancheTermSpinnerListener implements AdapterView.OnItemSelectedListener {

    ExpenseTrancheListAdapter adapter;
    FicExpenseTranche tranche;
    FicEditText dateField;

    public ExpenseTrancheTermSpinnerListener(ExpenseTrancheListAdapter adapter, FicExpenseTranche tranche, FicEditText date) {
        this.adapter = adapter;
        this.tranche = tranche;
        this.dateField = date;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        tranche.termini_pagamento = ExpenseTrancheListAdapter.getTermineValue(pos);
        if (pos != 11) { // at position 11 the due date is left as entered
            // The date field is set after the tranche, so the shown date matches the stored
            // data_scadenza.
            tranche.data_scadenza = adapter.getScadenzaFromInvoice(tranche);
            dateField.setDate(tranche.data_scadenza);
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {

    }
}
