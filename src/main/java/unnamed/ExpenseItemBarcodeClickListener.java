/*
 * A click handler that starts a product code scan on NewExpenseActivity.me; the adapter it is
 * built with plays no part in the click.
 */
package unnamed;

import android.view.View;

import com.qualenor.qualenor.NewExpenseActivity;
import com.qualenor.qualenor.adapters.ExpenseItemListAdapter;

public final class ExpenseItemBarcodeClickListener implements View.OnClickListener {
    ExpenseItemListAdapter adapter;

    public ExpenseItemBarcodeClickListener(ExpenseItemListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        NewExpenseActivity former = NewExpenseActivity.me;
        former.productCodeScan();
    }
}
