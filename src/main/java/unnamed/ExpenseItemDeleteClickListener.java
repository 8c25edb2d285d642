/*
 * Asks for confirmation before an expense item is deleted. A click opens a FicNewDialog on
 * NewExpenseActivity.me with two choices, and ExpenseItemDeleteConfirmListener does the removal.
 */
package unnamed;

import android.view.View;

import com.qualenor.qualenor.NewExpenseActivity;
import com.qualenor.qualenor.adapters.ExpenseItemListAdapter;
import com.qualenor.qualenor.components.FicNewDialog;
import com.qualenor.qualenor.models.FicExpenseItem;

public final class ExpenseItemDeleteClickListener implements View.OnClickListener {
    ExpenseItemListAdapter adapter;
    FicExpenseItem item;

    public ExpenseItemDeleteClickListener(ExpenseItemListAdapter adapter, FicExpenseItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        NewExpenseActivity former = NewExpenseActivity.me;
        FicNewDialog dialog = FicNewDialog.newInstance(former);
        dialog.setHeaderTitle("Attenzione");
        dialog.setHeaderMessage("Vuoi eliminare questo articolo?");
        // The ids matter: the confirm listener deletes only for id 0, which is the second entry
        // added here. Choosing id 1 changes nothing.
        dialog.add(1,"No", 0);
        dialog.add(0,"Si", 1);
        dialog.setOnItemSelectedListener(new ExpenseItemDeleteConfirmListener(this));
        dialog.show();
    }
}
