/*
 * Recomputes the total of one FicExpenseItem through its ExpenseItemListAdapter each time the
 * bound view is clicked. The item and the adapter are fixed at construction.
 */
package unnamed;

import android.view.View;

import com.qualenor.qualenor.adapters.ExpenseItemListAdapter;
import com.qualenor.qualenor.models.FicExpenseItem;

public final class ExpenseItemCalcClickListener implements View.OnClickListener {
    ExpenseItemListAdapter adapter;
    FicExpenseItem item;

    public ExpenseItemCalcClickListener(ExpenseItemListAdapter adapter, FicExpenseItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        adapter.calculateTotal(item);
    }
}
