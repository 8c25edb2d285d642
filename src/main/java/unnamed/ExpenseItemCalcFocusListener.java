/*
 * Recomputes one FicExpenseItem's total through its adapter when the bound view loses focus, so an
 * edit is reflected once the user moves on. Gaining focus does nothing.
 */
package unnamed;

import android.view.View;

import com.qualenor.qualenor.adapters.ExpenseItemListAdapter;
import com.qualenor.qualenor.models.FicExpenseItem;

public final class ExpenseItemCalcFocusListener implements View.OnFocusChangeListener {
    ExpenseItemListAdapter adapter;
    FicExpenseItem item;

    public ExpenseItemCalcFocusListener(ExpenseItemListAdapter adapter, FicExpenseItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if(!hasFocus)
            adapter.calculateTotal(item);
    }
}
