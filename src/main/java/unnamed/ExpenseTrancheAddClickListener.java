/*
 * On click, creates a FicExpenseTranche tied to the current expense and its data value, and
 * appends it to lista_pagamenti. When the payments list view exists, it refreshes that view,
 * scrolls to the last row and updates the title.
 */
package unnamed;

import android.view.View;

import com.qualenor.qualenor.NewExpenseActivity;
import com.qualenor.qualenor.adapters.ExpenseTrancheListAdapter;
import com.qualenor.qualenor.models.FicExpenseTranche;

public final class ExpenseTrancheAddClickListener implements View.OnClickListener {
    ExpenseTrancheListAdapter adapter;

    public ExpenseTrancheAddClickListener(ExpenseTrancheListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        NewExpenseActivity former = NewExpenseActivity.me;
        FicExpenseTranche tranche = new FicExpenseTranche(former.currentExpense, former.currentExpense.data);
        former.currentExpense.lista_pagamenti.add(tranche);
        // Without the list view the tranche is still added, but nothing is redrawn.
        if(former.pagamentiListView != null) {
            ((ExpenseTrancheListAdapter)former.pagamentiListView.getAdapter()).notifyDataSetChanged();
            former.pagamentiListView.setSelection(former.pagamentiListView.getCount());
            former.notifyTitleChanged();
        }
    }
}
