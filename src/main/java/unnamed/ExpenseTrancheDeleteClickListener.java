/*
 * Opens a two-choice FicNewDialog on NewExpenseActivity.me before a payment tranche is removed.
 * The removal itself happens in ExpenseTrancheDeleteConfirmListener, which reads this object's
 * adapter and tranche.
 */
package unnamed;

import android.view.View;

import com.qualenor.qualenor.NewExpenseActivity;
import com.qualenor.qualenor.adapters.ExpenseTrancheListAdapter;
import com.qualenor.qualenor.components.FicNewDialog;
import com.qualenor.qualenor.models.FicExpenseTranche;

public final class ExpenseTrancheDeleteClickListener implements View.OnClickListener {
    ExpenseTrancheListAdapter adapter;
    FicExpenseTranche tranche;

    public ExpenseTrancheDeleteClickListener(ExpenseTrancheListAdapter adapter, FicExpenseTranche tranche) {
        this.adapter = adapter;
        this.tranche = tranche;
    }

    @Override
    public final void onClick(View v) {
        NewExpenseActivity former = NewExpenseActivity.me;
        FicNewDialog dialog = FicNewDialog.newInstance(former);
        dialog.setHeaderTitle("Attenzione");
        dialog.setHeaderMessage("Vuoi eliminare questo pagamento?");
        // The entry ids matter: id 0, added second, is the one the confirm listener treats as
        // deletion.
        dialog.add(1,"No", 0);
        dialog.add(0,"Si", 1);
        dialog.setOnItemSelectedListener(new ExpenseTrancheDeleteConfirmListener(this));
        dialog.show();
    }
}
