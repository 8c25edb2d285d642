/*
 * Applies the info response for the receipt screen to NewReceiptActivity's static state. It stores
 * the numberings object, lets the activity rebuild its numbering list and picks a starting
 * numbering. For a new receipt it then sets the next protocol; when editing, it re-selects the
 * numbering whose series matches the receipt's protocol. Finally it refills the centri_ricavo
 * list, with a new adapter on the autocomplete field, and the categorie list. Errors and cancels
 * are ignored.
 */
package unnamed;

import com.qualenor.qualenor.JSONParser;
import com.qualenor.qualenor.NewReceiptActivity;
import com.qualenor.qualenor.R;
import com.qualenor.qualenor.Utils;
import com.qualenor.qualenor.adapters.FicDropdownAdapter;
import com.qualenor.qualenor.api.ApiRequestHandler;
import com.qualenor.qualenor.components.FicActivity;
import com.qualenor.qualenor.components.FicAutocompleteEditText;
import com.qualenor.qualenor.components.FicRelativeLayout;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ReceiptInfoHandler extends ApiRequestHandler {

    final NewReceiptActivity activity;

    public ReceiptInfoHandler(final NewReceiptActivity activity, FicActivity ficActivity, FicRelativeLayout relativeLayout) {

        super(ficActivity, relativeLayout);
        this.activity = activity;
    }

    @Override
    public final void onApiSuccess(final JSONObject response) {
        try {
            // getJSONObject throws if info is missing, jumping to the catch and skipping every
            // step below.
            JSONObject infoJson = response.getJSONObject("info");



            NewReceiptActivity.listaNumerazioniJSON = JSONParser.getObject(infoJson, "numerazioni");
            final JSONArray centriRicavo = JSONParser.getArray(infoJson, "centri_ricavo");
            final JSONArray categorie = JSONParser.getArray(infoJson, "categorie");

            // The lines below read listaNumerazioni, so this call must come after
            // listaNumerazioniJSON is set.
            activity.notifyNumerazioniChanged();


            //Imposta la prima numerazione
            if (NewReceiptActivity.listaNumerazioni.size() > 0) {
                // With an empty list no numbering is set here.
                NewReceiptActivity.setNumerazione(activity,NewReceiptActivity.listaNumerazioni.get(0));
            }

            if (!activity.isModifica) {
                activity.setNextProtocollo();
            } else {

                // when editing, select the numbering whose series matches the receipt's protocol
                String[] prot = Utils.splitNumberAndSeries(NewReceiptActivity.currentReceipt.protocollo);

                // Example: if prot[1] is "A", the first numbering whose serie is "A" or "a" is
                // selected. With no series or no match, the first numbering chosen above stays.
                if (prot[1] != null && prot[1].length() > 0) {
                    for (JSONObject numerazione : NewReceiptActivity.listaNumerazioni) {
                        if (numerazione.optString("serie").equalsIgnoreCase(prot[1])) {
                            NewReceiptActivity.setNumerazione(activity,numerazione);
                            break;
                        }
                    }
                }
            }
            // Cleared first, so a repeated response replaces the entries instead of appending. A
            // null array leaves the list empty.
            NewReceiptActivity.listaCentriRicavo.clear();
            if (centriRicavo != null) {
                for (int i = 0, len = centriRicavo.length(); i < len; i++) {
                    // optString(i) gives an empty string for a null element, so each index adds
                    // exactly one entry.
                    NewReceiptActivity.listaCentriRicavo.add(centriRicavo.optString(i).toString());

                }
            }
            FicAutocompleteEditText centroRicavoTextView = (FicAutocompleteEditText) activity.findViewById(R.id.centroRicavoField);
            // A new adapter is built on each response, wrapping the same static list.
            centroRicavoTextView.setAdapter(new FicDropdownAdapter(NewReceiptActivity.me, NewReceiptActivity.listaCentriRicavo));

            // Same clear-then-fill as above; no adapter is set here for categorie.
            NewReceiptActivity.listaCategorie.clear();
            if (categorie != null) {
                for (int i = 0, len = categorie.length(); i < len; i++) {
                    NewReceiptActivity.listaCategorie.add(categorie.optString(i).toString());
                }
            }

        } catch (Exception e) {
            // A failure stops at that step. Earlier assignments stay in place and nothing is shown
            // to the user.
            e.printStackTrace();
        }
    }

    @Override
    public final void onApiError(String status, int code, int traceID, boolean isCallForceKillApp) {

    }

    @Override
    public final void onApiCanceled() {

    }
}
