/*
 * Handles the server reply to creating an expense from NewExpenseActivity. On success it stores
 * the returned id on the current expense, uploads the pending attachment if one was chosen, closes
 * the form and reloads the list that opened it. On the one error pair 4/5000 it moves the pager to
 * the payments page and, when there is a single payment row, fills it from the total in the error
 * extras and shows the difference. Code 2 is ignored, and other errors show a toast unless they
 * came from a widget.
 */
package unnamed;

import com.qualenor.qualenor.ExpensesView;
import com.qualenor.qualenor.JSONParser;
import com.qualenor.qualenor.MainActivity;
import com.qualenor.qualenor.NewExpenseActivity;
import com.qualenor.qualenor.R;
import com.qualenor.qualenor.ScadenzeView;
import com.qualenor.qualenor.Utils;
import com.qualenor.qualenor.api.Api;
import com.qualenor.qualenor.api.ApiRequestHandler;
import com.qualenor.qualenor.components.FicActivity;
import com.qualenor.qualenor.components.FicEditText;
import com.qualenor.qualenor.components.FicRelativeLayout;
import com.qualenor.qualenor.models.FicExpenseTranche;

import org.json.JSONObject;

public final class AddExpenseHandler extends ApiRequestHandler {
	final NewExpenseActivity activity;

	public AddExpenseHandler(NewExpenseActivity a, FicActivity c, FicRelativeLayout r) {
		super(c, r);
		activity = a;
	}

	@Override
	public final void onApiSuccess(JSONObject jobj) {
		activity.currentExpense.id = JSONParser.getInt(jobj, "new_id");

		// Runs after the id is stored, so the upload call sees the new id on currentExpense.
		if (activity.caricaAllegato) {
			activity.caricaAllegato(activity.allegatoPath);
		}

		// The form is finished before the list reload, and the toast goes to MainActivity because
		// this activity is closing.
		NewExpenseActivity.me.finish();
		MainActivity.getMe().showToast("Aggiunta eseguita con successo", R.drawable.ic_done_white_36dp);

		// A null caller reloads ExpensesView; any caller reloads ScadenzeView instead.
		if (activity.caller == null) {
			ExpensesView.currentIstance.reloadContent();
		} else {
			ScadenzeView.currentIstance.reloadContent();
		}
	}

	@Override
	public final void onApiError(String message, int errCode, int extra, boolean fromWidget) {
		if (errCode == 2) {
			// Do nothing...
		} else if (errCode == 4 && extra == 5000) {
			// The last page is always the payments page, whichever page count getCount gives.
			activity.pager.setCurrentItem(activity.pager.getAdapter().getCount() - 1, true);

			JSONObject extras = Api.getErrorExtra(message);
			activity.currentTotal = JSONParser.getDouble(extras, "totale_lordo");
			String val = Utils.getImportoStringNoCommas(activity.currentTotal);

			boolean foundTranche = false;
			// Only a single tranche is filled; with zero or several tranches currentTotal is still
			// updated but no row is edited and no difference is shown.
			if (activity.currentExpense.lista_pagamenti.size() == 1) {
				FicExpenseTranche t = activity.currentExpense.lista_pagamenti.get(0);
				// mCellView is null while the row view is not built, and then nothing is filled.
				if (t.mCellView != null) {
					((FicEditText) t.mCellView.findViewById(R.id.expense_tranche_row_paid_value)).setText(val);
					foundTranche = true;
				}
			}

			if (foundTranche) {
				activity.mostraDifferenza(true, true);
			}
		} else if (!fromWidget) {
			// Widget-originated errors get no toast.
			NewExpenseActivity.me.showToast("Si è verificato un errore", R.drawable.ic_error_outline_white_36dp);
		}
	}

	@Override
	public final void onApiCanceled() {
	}
}
