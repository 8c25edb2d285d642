/*
 * When the entry with id 0 is chosen, removes the owner's tranche from lista_pagamenti and
 * renumbers the labels of the remaining rows. It then refreshes the adapter and the activity
 * title.
 */
package unnamed;

import android.widget.TextView;

import com.qualenor.qualenor.NewExpenseActivity;
import com.qualenor.qualenor.R;
import com.qualenor.qualenor.components.FicDialogMenuItem;
import com.qualenor.qualenor.components.FicNewDialog;
import com.qualenor.qualenor.models.FicExpenseTranche;

final class ExpenseTrancheDeleteConfirmListener implements FicNewDialog.OnItemSelectedListener {
    ExpenseTrancheDeleteClickListener owner;

    ExpenseTrancheDeleteConfirmListener(ExpenseTrancheDeleteClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemSelected(FicDialogMenuItem item) {
        if (item.getItemId() == 0) {
            NewExpenseActivity former = NewExpenseActivity.me;
            former.currentExpense.lista_pagamenti.remove(owner.tranche);
            // Labels follow list position starting at #1, so deleting the second of three tranches
            // turns the former third label into #2. The counter also advances for tranches without
            // a cell view, which keeps each number tied to its position.
            int i = 0;
            for(FicExpenseTranche tranche : former.currentExpense.lista_pagamenti) {
                if(tranche.mCellView != null) {
                    TextView txt = (TextView) tranche.mCellView.findViewById(R.id.expense_tranche_row_label);
                    if(txt != null)
                        txt.setText("#" + (i + 1));
                }
                i++;
            }
            owner.adapter.notifyDataSetChanged();
            former.notifyTitleChanged();
        }
    }
}
