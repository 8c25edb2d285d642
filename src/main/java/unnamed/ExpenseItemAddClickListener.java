/*
 * Adds an empty FicExpenseItem to the current expense of NewExpenseActivity.me on click. When the
 * articoli list view exists, it refreshes that view's adapter, scrolls to the new last row and
 * calls notifyTitleChanged.
 */
package unnamed;

import android.view.View;

import com.qualenor.qualenor.NewExpenseActivity;
import com.qualenor.qualenor.adapters.ExpenseItemListAdapter;
import com.qualenor.qualenor.models.FicExpenseItem;

public final class ExpenseItemAddClickListener implements View.OnClickListener {
    ExpenseItemListAdapter adapter;

    public ExpenseItemAddClickListener(ExpenseItemListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        NewExpenseActivity former = NewExpenseActivity.me;
        FicExpenseItem item = new FicExpenseItem();
        former.currentExpense.lista_articoli.add(item);
        // The item is stored even if the list view is null. The refresh goes through the view's
        // own adapter, not the adapter field.
        if(former.articoliListView != null) {
            ((ExpenseItemListAdapter)former.articoliListView.getAdapter()).notifyDataSetChanged();
            former.articoliListView.setSelection(former.articoliListView.getCount());
            former.notifyTitleChanged();
        }
    }
}
