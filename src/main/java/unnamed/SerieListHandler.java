/*
 * Loads the available numbering series for the receipt screen from the "numerazioni" object inside
 * the reply's "info". It stores that object in NewReceiptActivity, lets the activity react, and
 * selects the first series or null. If the series field already holds text, it switches to the
 * series whose name matches case-insensitively and fills the protocol field from that series'
 * entry for the current receipt type. It always ends with setNextProtocollo unless an exception
 * occurs.
 */
package unnamed;

import com.qualenor.qualenor.JSONParser;
import com.qualenor.qualenor.NewReceiptActivity;
import com.qualenor.qualenor.api.ApiRequestHandler;
import com.qualenor.qualenor.components.FicActivity;
import com.qualenor.qualenor.components.FicAutocompleteEditText;
import com.qualenor.qualenor.components.FicEditText;
import com.qualenor.qualenor.components.FicRelativeLayout;
import com.qualenor.qualenor.R;

import org.json.JSONObject;

public final class SerieListHandler extends ApiRequestHandler
{
    final NewReceiptActivity activity;
    
    public SerieListHandler(final NewReceiptActivity activity, final FicActivity ficActivity, final FicRelativeLayout ficRelativeLayout) {
        super(ficActivity, ficRelativeLayout);
        this.activity = activity;
    }
    
    @Override
    public final void onApiCanceled() {
    }
    
    @Override
    public final void onApiError(final String s, final int n, final int n2, final boolean b) {
    }
    
    @Override
    public final void onApiSuccess(JSONObject response) {
        try {
            response = response.getJSONObject("info");
            NewReceiptActivity.listaNumerazioniJSON = JSONParser.getObject(response, "numerazioni");
            this.activity.notifyNumerazioniChanged();
            // listaNumerazioni is read only after notifyNumerazioniChanged has run on the new
            // JSON.
            if (NewReceiptActivity.listaNumerazioni.size() > 0) {
                NewReceiptActivity.setNumerazione(this.activity, NewReceiptActivity.listaNumerazioni.get(0));
            }
            else {
                NewReceiptActivity.setNumerazione(this.activity, null);
            }
            final String typedSerie = ((FicAutocompleteEditText)this.activity.findViewById(R.id.serieField)).getText().toString();
            if (typedSerie != null && typedSerie.length() > 0) {
                // If no series matches, the typed text itself becomes the lookup key. A match uses
                // the stored spelling instead, so typed "abc" matching "ABC" looks up "ABC".
                String serieKey = typedSerie;
                for (final JSONObject numerazione : NewReceiptActivity.listaNumerazioni) {
                    if (numerazione.optString("serie").equalsIgnoreCase(typedSerie)) {
                        NewReceiptActivity.setNumerazione(this.activity, numerazione);
                        serieKey = numerazione.optString("serie");
                        break;
                    }
                }
                // optJSONObject returns null for a missing key, and the protocol field is then
                // cleared. Otherwise optString returns the entry for currentReceipt.tipo, or an
                // empty string if that entry is absent.
                final JSONObject numerazioneSerie = NewReceiptActivity.listaNumerazioniJSON.optJSONObject(serieKey);
                ((FicEditText)this.activity.findViewById(R.id.protocolloField)).setText(numerazioneSerie != null ? numerazioneSerie.optString(NewReceiptActivity.currentReceipt.tipo) : "");
            }
            else {
                ((FicEditText)this.activity.findViewById(R.id.protocolloField)).setText("");
            }
            this.activity.setNextProtocollo();
        }
        catch (Exception ex) {
            // Any failure is only logged.
            ex.printStackTrace();
        }
    }
}
