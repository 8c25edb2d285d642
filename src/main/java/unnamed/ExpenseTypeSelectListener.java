/*
 * Finishes a caller-built intent with the chosen document type and starts it: menu item 0 sets
 * "tipo" to "spesa", and any other id sets "ndc". The intent is kept unchanged until an item is
 * selected.
 */
package unnamed;

import android.content.Intent;

import com.qualenor.qualenor.ExpensesView;
import com.qualenor.qualenor.MainActivity;
import com.qualenor.qualenor.components.FicDialogMenuItem;
import com.qualenor.qualenor.components.FicNewDialog;

public final class ExpenseTypeSelectListener implements FicNewDialog.OnItemSelectedListener {
    final ExpensesView expensesView;
    final Intent intent;

    public ExpenseTypeSelectListener(ExpensesView expensesView, Intent intent) {
        this.expensesView = expensesView;
        this.intent = intent;
    }

    @Override
    public final void onItemSelected(FicDialogMenuItem item) {
        if (item.getItemId() == 0)
            intent.putExtra("tipo", "spesa");
        else
            intent.putExtra("tipo", "ndc");

        MainActivity.me.startActivity(intent);
    }
}
