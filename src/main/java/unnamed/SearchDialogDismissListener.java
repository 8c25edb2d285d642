/*
 * Closes the product search dialog by calling dismissLoading when any of its menu items is
 * selected, ignoring which one. ProductPickListener closes the dialog the same way after a pick.
 */
package unnamed;

import com.qualenor.qualenor.components.FicDialogMenuItem;
import com.qualenor.qualenor.components.FicListDialog;
import com.qualenor.qualenor.components.FicNewDialog.OnItemSelectedListener;

final class SearchDialogDismissListener implements OnItemSelectedListener {
    final FicListDialog dialog;
    final ProductSearchClickListener parent;

    SearchDialogDismissListener(ProductSearchClickListener parent, FicListDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public final void onItemSelected(FicDialogMenuItem menuItem) {
        this.dialog.dismissLoading();
    }
}
