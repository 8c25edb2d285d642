/*
 * Stores the payment method chosen in a tranche's spinner. It then shows or hides a related view
 * according to FicBankAccount.getSaldoVisibility for that method.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.qualenor.qualenor.adapters.InvoiceTrancheListAdapter;
import com.qualenor.qualenor.components.FicSpinner;
import com.qualenor.qualenor.models.FicBankAccount;
import com.qualenor.qualenor.models.FicInvoiceTranche;

public final class TrancheMethodSelectedListener implements AdapterView.OnItemSelectedListener {
    final InvoiceTrancheListAdapter adapter;
    final FicInvoiceTranche tranche;
    final FicSpinner spinner;
    final View view;

    public TrancheMethodSelectedListener(InvoiceTrancheListAdapter adapter, FicInvoiceTranche tranche, FicSpinner spinner, View view) {
        this.adapter = adapter;
        this.tranche = tranche;
        this.spinner = spinner;
        this.view = view;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parentView, View selectedView, int position, long id) {
        // Positions 0 and 1 map to the fixed codes "not" and "rev". From position 2 on, the
        // spinner's own item is stored as a String, so position 3 stores the fourth entry's text.
        if (position == 0) {
            this.tranche.metodo = "not";
        } else if (position == 1) {
            this.tranche.metodo = "rev";
        } else {
            this.tranche.metodo = (String)this.spinner.getItemAtPosition(position);
        }

        this.view.setVisibility(FicBankAccount.getSaldoVisibility(this.tranche.metodo));
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parentView) {
        // With nothing selected the method falls back to "not", the same as position 0.
        this.tranche.metodo = "not";
        this.view.setVisibility(FicBankAccount.getSaldoVisibility(this.tranche.metodo));
    }
}
