/*
 * Loads an existing expense into NewExpenseActivity from the server reply. It shows the pager,
 * parses dettagli_documento into currentExpense, rebuilds the static currentSupplier, links each
 * payment tranche back to the expense, recomputes net, currentIva and total, and enables articles
 * mode when the expense has articles. A parse failure or any API error finishes the activity.
 */
package unnamed;

import android.view.View;

import com.qualenor.qualenor.JSONParser;
import com.qualenor.qualenor.NewExpenseActivity;
import com.qualenor.qualenor.api.ApiRequestHandler;
import com.qualenor.qualenor.components.FicActivity;
import com.qualenor.qualenor.models.FicExpense;
import com.qualenor.qualenor.models.FicExpenseTranche;
import com.qualenor.qualenor.models.FicSupplier;

import org.json.JSONObject;

public final class ExpenseDetailsHandler extends ApiRequestHandler {
	final NewExpenseActivity activity;

	public ExpenseDetailsHandler(NewExpenseActivity act, FicActivity caller) {
		super(caller);
		activity = act;
	}

	@Override
	public final void onApiSuccess(JSONObject jobj) {
		// Set before parsing, so it stays true even when parsing then fails.
		activity.detailsLoaded = true;
		activity.pager.setVisibility(View.VISIBLE);

		try {
			JSONObject doc = JSONParser.getObject(jobj, "dettagli_documento");
			activity.currentExpense = JSONParser.jsonToObject(doc, FicExpense.class, "");

			// Only a positive id_fornitore builds a supplier; otherwise currentSupplier keeps its
			// previous value.
			if (activity.currentExpense.id_fornitore > 0) {
				NewExpenseActivity.currentSupplier = new FicSupplier();
				NewExpenseActivity.currentSupplier.idFornitore = activity.currentExpense.id_fornitore;
				NewExpenseActivity.currentSupplier.nome = activity.currentExpense.nome;
			}

			// Points each tranche's mParent at the freshly parsed expense object.
			for (FicExpenseTranche tranche : activity.currentExpense.lista_pagamenti) {
				tranche.mParent = activity.currentExpense;
			}

			activity.currentNet = activity.currentExpense.importo_netto;
			activity.currentIva = activity.currentExpense.importo_iva;
			// Example: net 100, iva 22, ritenuta_acconto 20 and ritenuta_previdenziale 4 give a
			// total of 98.
			activity.currentTotal = activity.currentNet + activity.currentIva - activity.currentExpense.ritenuta_acconto - activity.currentExpense.ritenuta_previdenziale;

			NewExpenseActivity.me.abilitaArticoli(activity.currentExpense.lista_articoli.size() > 0);
			// When duplicating, the attachment and numero_fattura are blanked so the copy does not
			// carry them.
			if (activity.isDuplica) {
				activity.currentExpense.file_allegato = "";
				activity.currentExpense.numero_fattura = "";
			}

		} catch (Exception e) {
			e.printStackTrace();
			NewExpenseActivity.me.finish();
		}
	}

	@Override
	public final void onApiError(String message, int code, int extraCode, boolean isExtra) {
		// Every error, whatever its codes, closes the form because no expense can be shown.
		NewExpenseActivity.me.finish();
	}

	@Override
	public final void onApiCanceled() {
	}
}
