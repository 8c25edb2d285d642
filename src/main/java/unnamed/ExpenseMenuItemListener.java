package unnamed;

import com.qualenor.qualenor.NewExpenseActivity;
import com.qualenor.qualenor.components.FicDialogMenuItem;
import com.qualenor.qualenor.components.FicNewDialog;

public final class ExpenseMenuItemListener implements FicNewDialog.OnItemSelectedListener {
	final NewExpenseActivity activity;

	public ExpenseMenuItemListener(NewExpenseActivity act) {
		activity = act;
	}

	@Override
	public final void onItemSelected(FicDialogMenuItem item) {
		// Id 0 (the photo) opens the camera. Every other id, including unexpected ones, opens the
		// file picker.
		if (item.getItemId() == 0) {
			NewExpenseActivity.launchCamera(activity);
		} else {
			NewExpenseActivity.launchFilePicker(activity);
		}
	}
}
