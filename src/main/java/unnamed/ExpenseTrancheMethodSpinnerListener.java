/*
 * Stores the payment method chosen in a spinner on its tranche. It then shows or hides the balance
 * view to match, using FicBankAccount.getSaldoVisibility on the new method.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.qualenor.qualenor.adapters.ExpenseTrancheListAdapter;
import com.qualenor.qualenor.components.FicSpinner;
import com.qualenor.qualenor.models.FicBankAccount;
import com.qualenor.qualenor.models.FicExpenseTranche;

public final class ExpenseTrancheMethodSpinnerListener implements AdapterView.OnItemSelectedListener {
    ExpenseTrancheListAdapter adapter;
    FicExpenseTranche tranche;
    FicSpinner spinner;
    View balanceText;

    public ExpenseTrancheMethodSpinnerListener(ExpenseTrancheListAdapter adapter, FicExpenseTranche tranche, FicSpinner spinner, View text) {
        this.adapter = adapter;
        this.tranche = tranche;
        this.spinner = spinner;
        this.balanceText = text;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The first two positions map to the fixed codes not and rev. Later positions store the
        // spinner item itself as the method string; position 2, for example, stores whatever
        // getItemAtPosition(2) returns.
        if (position == 0)
            tranche.metodo = "not";
        else if (position == 1)
            tranche.metodo = "rev";
        else
            tranche.metodo = (String) spinner.getItemAtPosition(position);
        balanceText.setVisibility(FicBankAccount.getSaldoVisibility(tranche.metodo));
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
        // With no selection the method falls back to not, the same as position 0.
        tranche.metodo = "not";
        balanceText.setVisibility(FicBankAccount.getSaldoVisibility(tranche.metodo));
    }
}
