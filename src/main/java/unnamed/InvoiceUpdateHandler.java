/*
 * Handles the reply to saving changes to an existing invoice. On success it closes the editor,
 * stores the id returned by the server, shows a green toast on the main screen and reloads
 * InvoicesView when the editor has no caller, or ScadenzeView otherwise. On error code 4 with API
 * code 5000 it puts the server's gross total from the error's extra data into a single tranche's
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

public final class InvoiceUpdateHandler extends ApiRequestHandler {
    final NewInvoiceActivity activity;

    public InvoiceUpdateHandler(NewInvoiceActivity newInvoiceActivity, FicActivity ficActivity, FicRelativeLayout ficRelativeLayout) {
        super(ficActivity, ficRelativeLayout);
        this.activity = newInvoiceActivity;
    }

    @Override
    public final void onApiSuccess(JSONObject obj) {
        // finish comes first; the returned id is still stored in the currentInvoice held by this
        // handler's activity.
        NewInvoiceActivity.me.finish();
        this.activity.currentInvoice.id = JSONParser.getInt(obj, "new_id");
        MainActivity.getMe().showToast("Modifica eseguita con successo", R.drawable.toast_bg_green);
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
        // No feedback is given for error code 2, whether or not the call is silent.
        if (errCode != 2) {
            if (errCode == 4 && apiErrCode == 5000) {
                // Jumps back to the pager child before the last, animating the move.
                this.activity.pager.setCurrentItem(this.activity.pager.getChildCount() - 2, true);
                JSONObject errorExtra = Api.getErrorExtra(errMsg);
                // currentTotal takes the gross total from the error's extra data in place of the
                // locally computed one.
                this.activity.currentTotal = JSONParser.getDouble(errorExtra, "totale_lordo");
                String totString = Utils.getImportoStringNoCommas(this.activity.currentTotal);
                boolean setted = false;
                // Needs exactly one tranche with a displayed cell; only the text field changes,
                // not tranche.importo.
                if (this.activity.currentInvoice.lista_pagamenti.size() == 1 && (tranche = this.activity.currentInvoice.lista_pagamenti.get(0)).mCellView != null) {
                    ((FicEditText) tranche.mCellView.findViewById(R.id.tranche_amount)).setText(totString);
                    setted = true;
                }
                // Example: with no tranches or a tranche not yet displayed, the red toast carries
                // the server's error text instead of showing the difference.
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
