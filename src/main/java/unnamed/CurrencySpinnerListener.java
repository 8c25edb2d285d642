/*
 * Applies a currency picked in a spinner to the expense being edited. The position indexes
 * currencyCodes, that code is looked up in Fic.me.listaValute, and the resulting currency sets the
 * expense's valuta, the expense_cambio text and enabled state, and the activity's currency.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.qualenor.qualenor.Fic;
import com.qualenor.qualenor.NewExpenseActivity;
import com.qualenor.qualenor.R;
import com.qualenor.qualenor.models.FicCurrency;

public final class CurrencySpinnerListener implements AdapterView.OnItemSelectedListener {
	final NewExpenseActivity.ExpenseStepFragment fragment;
	/**
	 * Must follow the spinner's item order, because a position is used directly as an index here.
	 */
	final String[] currencyCodes;

	public CurrencySpinnerListener(NewExpenseActivity.ExpenseStepFragment step, String[] codes) {
		fragment = step;
		currencyCodes = codes;
	}

	@Override
	public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		NewExpenseActivity.me.currentExpense.valuta = FicCurrency.getCurrencyFromCod(Fic.me.listaValute, currencyCodes[position]);
		((TextView) fragment.rootView.findViewById(R.id.expense_cambio)).setText(NewExpenseActivity.me.currentExpense.valuta.getValueString());

		// The comparison ignores case, so "eur" also disables expense_cambio; every other code
		// enables it.
		if (currencyCodes[position].compareToIgnoreCase("EUR") == 0) {
			((TextView) fragment.rootView.findViewById(R.id.expense_cambio)).setEnabled(false);
		} else {
			((TextView) fragment.rootView.findViewById(R.id.expense_cambio)).setEnabled(true);
		}

		// Runs last, after currentExpense already holds the new valuta.
		NewExpenseActivity.me.setCurrency(NewExpenseActivity.me.currentExpense.valuta);
	}

	@Override
	public final void onNothingSelected(AdapterView<?> parent) {
	}
}
