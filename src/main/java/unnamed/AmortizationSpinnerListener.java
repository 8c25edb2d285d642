/*
 * Writes the amortization chosen in a spinner into the expense being edited.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.qualenor.qualenor.NewExpenseActivity;

public final class AmortizationSpinnerListener implements AdapterView.OnItemSelectedListener {
	final NewExpenseActivity.ExpenseStepFragment fragment;

	public AmortizationSpinnerListener(NewExpenseActivity.ExpenseStepFragment step) {
		fragment = step;
	}

	@Override
	public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// Stores position plus one: position 0 stores 1, position 2 stores 3.
		NewExpenseActivity.me.currentExpense.ammortamento = position + 1;
	}

	@Override
	public final void onNothingSelected(AdapterView<?> parent) {
	}
}
