/*
 * Dismisses the product list dialog through dismissLoading whenever one of its menu items is
 * selected, whichever item it is, without changing the expense row.
 */
package unnamed;

import com.qualenor.qualenor.components.FicDialogMenuItem;
import com.qualenor.qualenor.components.FicListDialog;
import com.qualenor.qualenor.components.FicNewDialog;

final class ProductPickDismissListener implements FicNewDialog.OnItemSelectedListener {
    ExpenseItemProductPickClickListener owner;
    FicListDialog dialog;

    ProductPickDismissListener(ExpenseItemProductPickClickListener owner, FicListDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onItemSelected(FicDialogMenuItem item) {
        dialog.dismissLoading();
    }
}
