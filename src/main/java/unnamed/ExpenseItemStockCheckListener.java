/*
 * Copies a checkbox state into the item's magazzino field: checked stores 1 and unchecked stores
 * 2. No total is recomputed, and the value 0 is never written here.
 */
package unnamed;

import android.widget.CompoundButton;

import com.qualenor.qualenor.adapters.ExpenseItemListAdapter;
import com.qualenor.qualenor.models.FicExpenseItem;

public final class ExpenseItemStockCheckListener implements CompoundButton.OnCheckedChangeListener {
    ExpenseItemListAdapter adapter;
    FicExpenseItem item;

    public ExpenseItemStockCheckListener(ExpenseItemListAdapter adapter, FicExpenseItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        item.magazzino = isChecked ? 1 : 2;
    }
}
