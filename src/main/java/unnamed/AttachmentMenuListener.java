/*
 * Dialog menu listener that starts attachment selection on NewExpenseActivity when the picked item
 * has id 0.
 */
package unnamed;

import com.qualenor.qualenor.NewExpenseActivity;
import com.qualenor.qualenor.components.FicDialogMenuItem;
import com.qualenor.qualenor.components.FicNewDialog;

public final class AttachmentMenuListener implements FicNewDialog.OnItemSelectedListener {
	final NewExpenseActivity activity;

	public AttachmentMenuListener(NewExpenseActivity act) {
		activity = act;
	}

	@Override
	public final void onItemSelected(FicDialogMenuItem item) {
		// Items with any other id do nothing here.
		if (item.getItemId() == 0) {
			activity.selezionaAllegato();
		}
	}
}
