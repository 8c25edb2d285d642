/*
 * When the dialog entry with id 0 is chosen, removes the owning click listener's item from the
 * current expense's lista_articoli. It then refreshes the row adapter and the activity title; any
 * other id does nothing.
 */
package unnamed;

import com.qualenor.qualenor.NewExpenseActivity;
import com.qualenor.qualenor.components.FicDialogMenuItem;
import com.qualenor.qualenor.components.FicNewDialog;

final class ExpenseItemDeleteConfirmListener implements FicNewDialog.OnItemSelectedListener {
    ExpenseItemDeleteClickListener owner;

    ExpenseItemDeleteConfirmListener(ExpenseItemDeleteClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemSelected(FicDialogMenuItem item) {
        if (item.getItemId() == 0) {
            NewExpenseActivity former = NewExpenseActivity.me;
            former.currentExpense.lista_articoli.remove(owner.item);
            owner.adapter.notifyDataSetChanged();
            former.notifyTitleChanged();
        }
    }
}
