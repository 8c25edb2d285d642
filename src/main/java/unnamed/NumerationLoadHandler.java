/*
 * Handles the API response that carries the next document numbers. It first makes the pager
 * visible, then reads the "info" object. For a DDT, it stores "ddt_numero_successivo" as the
 * invoice's ddt_numero and writes it into the field on step 3. Otherwise, it stores the
 * "numerazioni" map in the static listaNumerazioniJSON, notifies the activity, and fills the
 * number field on step 0 for the typed series, falling back to "1". Fields are prefilled only when
 * isModifica is false. Errors and cancellations do nothing here.
 */
package unnamed;

import android.view.View;

import com.qualenor.qualenor.JSONParser;
import com.qualenor.qualenor.NewInvoiceActivity;
import com.qualenor.qualenor.R;
import com.qualenor.qualenor.api.ApiRequestHandler;
import com.qualenor.qualenor.components.FicActivity;
import com.qualenor.qualenor.components.FicAutocompleteEditText;
import com.qualenor.qualenor.components.FicEditText;
import com.qualenor.qualenor.components.FicRelativeLayout;

import org.json.JSONObject;

public final class NumerationLoadHandler extends ApiRequestHandler {
    final NewInvoiceActivity activity;
    final boolean ddt;

    public NumerationLoadHandler(NewInvoiceActivity activity, FicActivity activity1, FicRelativeLayout loadingLayout, boolean ddt) {
        super(activity1, loadingLayout);
        this.activity = activity;
        this.ddt = ddt;
    }

    @Override
    public void onApiCanceled() {
    }

    @Override
    public void onApiError(String message, int errorCode, int detailCode, boolean flag) {
    }

    @Override
    public void onApiSuccess(JSONObject response) {
        // The pager is shown before parsing, so it appears even when the response cannot be read.
        this.activity.pager.setVisibility(View.VISIBLE);
        try {
            // getJSONObject throws if "info" is absent; the catch below only prints it, and no
            // field changes.
            JSONObject listaNumerazioniJSON = response.getJSONObject("info");
            if (this.ddt) {
                this.activity.currentInvoice.ddt_numero = JSONParser.getString(listaNumerazioniJSON, "ddt_numero_successivo");
                View fl;
                // The step 3 view may not exist yet. When editing an existing document, the field
                // keeps its current value.
                if ((fl = this.activity.getStepFragmentView(3)) != null && !this.activity.isModifica) {
                    ((FicEditText) fl.findViewById(R.id.newInvoiceDdtNumero)).setText("" + this.activity.currentInvoice.ddt_numero);
                }
            } else {
                // This static field is shared with every reader of
                // NewInvoiceActivity.listaNumerazioniJSON, including the notification on the next
                // line.
                NewInvoiceActivity.listaNumerazioniJSON = JSONParser.getObject(listaNumerazioniJSON, "numerazioni");
                this.activity.notifyNumerazioniChanged();
                View fl;
                if ((fl = this.activity.getStepFragmentView(0)) != null && !this.activity.isModifica) {
                    FicAutocompleteEditText serie = (FicAutocompleteEditText) fl.findViewById(R.id.newInvoiceNumeroFatturaSerie);
                    // The typed series text is the lookup key. For example, series "A" with
                    // numerazioni {"A":"15"} gives "15".
                    String nextNumber = NewInvoiceActivity.listaNumerazioniJSON.optString(serie.getText().toString());
                    // optString returns "" for a key that is absent, so an unknown series starts
                    // at "1".
                    if (nextNumber == null || nextNumber.length() <= 0) {
                        ((FicEditText) fl.findViewById(R.id.newInvoiceNumeroFattura)).setText("1");
                    } else {
                        ((FicEditText) fl.findViewById(R.id.newInvoiceNumeroFattura)).setText(NewInvoiceActivity.listaNumerazioniJSON.optString(serie.getText().toString()));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
