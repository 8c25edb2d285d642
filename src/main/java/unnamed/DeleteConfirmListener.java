/*
 * Handles the answer to the delete confirmation dialog: only item id 0, the Si entry, sends the
 * delete request for the parent's invoice, and any other id, such as No with id 1, does nothing.
 */
package unnamed;

import com.qualenor.qualenor.MainActivity;
import com.qualenor.qualenor.api.Api;
import com.qualenor.qualenor.components.FicDialogMenuItem;
import com.qualenor.qualenor.components.FicNewDialog;
import com.qualenor.qualenor.models.FicInvoice;

final class DeleteConfirmListener implements FicNewDialog.OnItemSelectedListener {
	final InvoiceMenuItemSelectedListener parent;
	
	DeleteConfirmListener(InvoiceMenuItemSelectedListener parent) {
		this.parent = parent;
	}

	@Override
	public final void onItemSelected(FicDialogMenuItem item) {
		switch (item.getItemId()) {
		case 0:
			Api.deleteInvoice(new DeleteInvoiceHandler(this, MainActivity.getMe(), MainActivity.getMe().mainLayout), parent.invoice.id, FicInvoice.getApiCallName(MainActivity.currentScreen));
			break;
		}
	}
}
