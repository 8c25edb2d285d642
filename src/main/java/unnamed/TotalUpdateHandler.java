package unnamed;

import com.qualenor.qualenor.FLog;
import com.qualenor.qualenor.JSONParser;
import com.qualenor.qualenor.NewExpenseActivity;
import com.qualenor.qualenor.R;
import com.qualenor.qualenor.Utils;
import com.qualenor.qualenor.api.ApiRequestHandler;
import com.qualenor.qualenor.components.FicActivity;
import com.qualenor.qualenor.components.FicEditText;
import com.qualenor.qualenor.models.FicExpenseTranche;

import org.json.JSONObject;

/**
 * Applies a total recomputed by the server to NewExpenseActivity. It stores totale as
 * currentTotal; with exactly one payment tranche it also copies that value into the tranche's
 * importo and its amount field, then refreshes the shown difference. Any exception is only
 * printed.
 */
public final class TotalUpdateHandler extends ApiRequestHandler {
	final NewExpenseActivity activity;

	public TotalUpdateHandler(NewExpenseActivity a, FicActivity caller) {
		super(caller, null);
		activity = a;
	}

	@Override
	public final void onApiSuccess(JSONObject jobj) {
		try {
			activity.currentTotal = JSONParser.getDouble(jobj, "totale");
			String importo = Utils.getImportoStringNoCommas(activity.currentTotal);

			if (activity.currentExpense.lista_pagamenti.size() == 1) {
				FicExpenseTranche t = activity.currentExpense.lista_pagamenti.get(0);
				// The tranche model is updated even when its row view is not built yet.
				t.importo = activity.currentTotal;
				if (t.mCellView != null) {
					((FicEditText) t.mCellView.findViewById(R.id.expense_tranche_row_paid_value)).setText(importo);
				}
			}

			// Runs whatever the tranche count, with the one-argument form of mostraDifferenza.
			activity.mostraDifferenza(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public final void onApiError(String message, int errCode, int extra, boolean fromWidget) {
		FLog.i(message);
		// Every error is logged; a toast follows unless the code is 2 or it came from a widget.
		if (errCode != 2 && !fromWidget) {
			NewExpenseActivity.me.showToast("Si è verificato un errore", R.drawable.ic_error_outline_white_36dp);
		}
	}

	@Override
	public final void onApiCanceled() {
	}
}
