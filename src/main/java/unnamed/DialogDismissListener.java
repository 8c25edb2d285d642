/*
 * Closes the client picker dialog when any of its menu items is selected, whichever item it is, by
 * calling dismissLoading on the dialog it was given.
 */
package unnamed;

import com.qualenor.qualenor.components.FicDialogMenuItem;
import com.qualenor.qualenor.components.FicListDialog;
import com.qualenor.qualenor.components.FicNewDialog;

final class DialogDismissListener implements FicNewDialog.OnItemSelectedListener {

    final ClientPickerClickListener parent;
    final FicListDialog dialog;

    DialogDismissListener(ClientPickerClickListener parent, FicListDialog dialog) {

        this.parent = parent;
        this.dialog = dialog;

    }

    @Override
    public final void onItemSelected(final FicDialogMenuItem item) {

        dialog.dismissLoading();

    }
}
