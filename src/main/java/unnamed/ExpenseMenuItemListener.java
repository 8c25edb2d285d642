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
		// Id 0 goes to onFirstMenuItem. Every other id, including unexpected ones, goes to
		// onOtherMenuItem.
		if (item.getItemId() == 0) {
			NewExpenseActivity.onFirstMenuItem(activity);
		} else {
			NewExpenseActivity.onOtherMenuItem(activity);
		}
	}
}
