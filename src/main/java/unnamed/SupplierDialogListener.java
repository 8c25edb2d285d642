/*
 * Menu-item listener for the supplier picker dialog; any selected item closes the dialog through
 * dismissLoading.
 */
package unnamed;

import com.qualenor.qualenor.components.FicDialogMenuItem;
import com.qualenor.qualenor.components.FicListDialog;
import com.qualenor.qualenor.components.FicNewDialog;

final class SupplierDialogListener implements FicNewDialog.OnItemSelectedListener {
	final SupplierPickClickListener owner;
	final FicListDialog dialog;

	SupplierDialogListener(SupplierPickClickListener owner, FicListDialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public final void onItemSelected(FicDialogMenuItem item) {
		dialog.dismissLoading();
	}
}
