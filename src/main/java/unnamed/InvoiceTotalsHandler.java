/*
 * Applies server-computed totals to the invoice editor. Net, VAT and gross totals from "totali" go
 * into the activity's current fields, a single payment tranche takes the gross total in both its
 * model and its amount field, and mostraDifferenza is called with false for PREVENTIVO, RAPPORTO
 * and DDT documents and true for every other type. Errors are logged and, unless the code is 2 or
 * the call is silent, shown as a red toast.
 */
package unnamed;

import com.qualenor.qualenor.FLog;
import com.qualenor.qualenor.JSONParser;
import com.qualenor.qualenor.NewInvoiceActivity;
import com.qualenor.qualenor.R;
import com.qualenor.qualenor.Utils;
import com.qualenor.qualenor.api.ApiRequestHandler;
import com.qualenor.qualenor.components.FicActivity;
import com.qualenor.qualenor.components.FicEditText;
import com.qualenor.qualenor.models.FicInvoice.FicInvoiceType;
import com.qualenor.qualenor.models.FicInvoiceTranche;

import org.json.JSONObject;

public final class InvoiceTotalsHandler extends ApiRequestHandler {
    final NewInvoiceActivity activity;

    public InvoiceTotalsHandler(NewInvoiceActivity newInvoiceActivity, FicActivity ficActivity) {
        // No layout is passed to the base handler, unlike the other editor handlers.
        super(ficActivity, null);
        this.activity = newInvoiceActivity;
    }

    @Override
    public final void onApiSuccess(JSONObject obj) {
        try {
            JSONObject totals = obj.getJSONObject("totali");
            this.activity.currentNet = JSONParser.getDouble(totals, "totale_netto");
            this.activity.currentIva = JSONParser.getDouble(totals, "totale_iva");
            this.activity.currentTotal = JSONParser.getDouble(totals, "totale_lordo");
            String totString = Utils.getImportoStringNoCommas(this.activity.currentTotal);
            // Example: with exactly one tranche and a gross total of 122.0, tranche.importo
            // becomes 122.0 and the field shows the getImportoStringNoCommas text; with zero or
            // several tranches nothing is rewritten.
            if (this.activity.currentInvoice.lista_pagamenti.size() == 1) {
                FicInvoiceTranche tranche = this.activity.currentInvoice.lista_pagamenti.get(0);
                tranche.importo = this.activity.currentTotal;
                // The cell view may be null when the tranche row is not displayed; the model
                // amount is updated regardless.
                if (tranche.mCellView != null) {
                    ((FicEditText) tranche.mCellView.findViewById(R.id.tranche_amount)).setText(totString);
                }
            }
            if (this.activity.currentInvoice.tipo_documento == FicInvoiceType.PREVENTIVO || this.activity.currentInvoice.tipo_documento == FicInvoiceType.RAPPORTO || this.activity.currentInvoice.tipo_documento == FicInvoiceType.DDT) {
                this.activity.mostraDifferenza(false);
            } else {
                this.activity.mostraDifferenza(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onApiCanceled() {
    }

    @Override
    public final void onApiError(String errMsg, int errCode, int apiErrCode, boolean silent) {
        // Every error message is logged, including those for code 2 and silent calls.
        FLog.i(errMsg);
        if (errCode != 2 && !silent) {
            NewInvoiceActivity.me.showToast("Si \u00e8 verificato un errore.", R.drawable.toast_bg_red);
        }
    }
}
