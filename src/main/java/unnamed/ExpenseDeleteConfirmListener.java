/*
 * Handles the delete confirmation dialog: only the item with id 0, the "Si" entry built in
 * ExpenseMenuListener, sends the delete request for the expense held by the owning menu listener,
 * and any other choice does nothing.
 */
package unnamed;

import com.qualenor.qualenor.MainActivity;
import com.qualenor.qualenor.api.Api;
import com.qualenor.qualenor.components.FicDialogMenuItem;
import com.qualenor.qualenor.components.FicNewDialog;

final class ExpenseDeleteConfirmListener implements FicNewDialog.OnItemSelectedListener {

    final ExpenseMenuListener listener;

    ExpenseDeleteConfirmListener(ExpenseMenuListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onItemSelected(FicDialogMenuItem item) {
        switch (item.getItemId()) {
            case 0:
                // The handler keeps this listener so it can reach back to the expense and its
                // fragment when the server answers.
                Api.deleteExpense(new ExpenseDeleteHandler(this, MainActivity.getMe(), MainActivity.getMe().mainLayout), listener.expense.id);
                break;
        }
    }
}
