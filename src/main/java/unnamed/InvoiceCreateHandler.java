/*
 * Handles the reply to saving a new invoice. On success it closes the editor, stores the id the
 * server assigned, shows a green toast on the main screen and reloads InvoicesView when the editor
 * has no caller, or ScadenzeView otherwise. On error code 4 with API code 5000 it reads the
 * server's gross total from the error's extra data, writes it into a single payment tranche's
 * amount field and shows the difference.
 */
package unnamed;

import com.qualenor.qualenor.InvoicesView;
import com.qualenor.qualenor.JSONParser;
import com.qualenor.qualenor.MainActivity;
import com.qualenor.qualenor.NewInvoiceActivity;
import com.qualenor.qualenor.R;
import com.qualenor.qualenor.ScadenzeView;
import com.qualenor.qualenor.Utils;
import com.qualenor.qualenor.api.Api;
import com.qualenor.qualenor.api.ApiRequestHandler;
import com.qualenor.qualenor.components.FicActivity;
import com.qualenor.qualenor.components.FicEditText;
import com.qualenor.qualenor.components.FicRelativeLayout;
import com.qualenor.qualenor.models.FicInvoiceTranche;

import org.json.JSONObject;

public final class InvoiceCreateHandler extends ApiRequestHandler {
    final NewInvoiceActivity activity;

    public InvoiceCreateHandler(NewInvoiceActivity newInvoiceActivity, FicActivity ficActivity, FicRelativeLayout ficRelativeLayout) {
        super(ficActivity, ficRelativeLayout);
        this.activity = newInvoiceActivity;
    }

    @Override
    public final void onApiSuccess(JSONObject obj) {
        // The editor is finished before the new id is read, but the id is still written into the
        // currentInvoice held by this handler's activity.
        NewInvoiceActivity.me.finish();
        this.activity.currentInvoice.id = JSONParser.getInt(obj, "new_id");
        MainActivity.getMe().showToast("Creazione eseguita con successo", R.drawable.toast_bg_green);
        if (this.activity.caller == null) {
            InvoicesView.currentIstance.reloadContent();
        } else {
            ScadenzeView.currentIstance.reloadContent();
        }
    }

    @Override
    public final void onApiCanceled() {
    }

    @Override
    public final void onApiError(String errMsg, int errCode, int apiErrCode, boolean silent) {
        FicInvoiceTranche tranche;
        // Error code 2 gets no feedback at all; the silent flag only suppresses the generic retry
        // toast.
        if (errCode != 2) {
            if (errCode == 4 && apiErrCode == 5000) {
                // Moves the pager to the child before the last, counted by the pager's child
                // views.
                this.activity.pager.setCurrentItem(this.activity.pager.getChildCount() - 2, true);
                JSONObject errorExtra = Api.getErrorExtra(errMsg);
                this.activity.currentTotal = JSONParser.getDouble(errorExtra, "totale_lordo");
                String totString = Utils.getImportoStringNoCommas(this.activity.currentTotal);
                boolean setted = false;
                // The amount field is rewritten only when there is exactly one tranche and its
                // cell view exists; tranche.importo itself is not changed here.
                if (this.activity.currentInvoice.lista_pagamenti.size() == 1 && (tranche = this.activity.currentInvoice.lista_pagamenti.get(0)).mCellView != null) {
                    ((FicEditText) tranche.mCellView.findViewById(R.id.tranche_amount)).setText(totString);
                    setted = true;
                }
                // Example: with two tranches setted stays false, so the server's error text from
                // Api.getError is shown as a red toast instead.
                if (setted) {
                    this.activity.mostraDifferenza(true, true);
                } else {
                    NewInvoiceActivity.me.showToast(Api.getError(errMsg), R.drawable.toast_bg_red);
                }
            } else if (!silent) {
                NewInvoiceActivity.me.showToast("Si \u00e8 verificato un errore. Riprova.", R.drawable.toast_bg_red);
            }
        }
    }
}
