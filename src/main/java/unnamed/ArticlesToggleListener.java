/*
 * Connects a switch to NewExpenseActivity's articles mode, turning it on or off when the user
 * flips the switch.
 */
package unnamed;

import android.widget.CompoundButton;

import com.qualenor.qualenor.NewExpenseActivity;

public final class ArticlesToggleListener implements CompoundButton.OnCheckedChangeListener {
	final NewExpenseActivity.ExpenseStepFragment fragment;

	public ArticlesToggleListener(NewExpenseActivity.ExpenseStepFragment step) {
		fragment = step;
	}

	@Override
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// abilitaArticoli runs only when the state actually differs, so a check that matches
		// mostraArticoli does nothing.
		if (NewExpenseActivity.me.mostraArticoli != isChecked) {
			NewExpenseActivity.me.abilitaArticoli(isChecked);
		}
	}
}
