/*
 * Rebuilds ReceiptsView's current receipt list and its net and gross totals from the
 * "lista_corrispettivi" array of a load reply, then tells the view that the list changed. Errors
 * and cancellation are ignored.
 */
package unnamed;

import com.qualenor.qualenor.ReceiptsView;
import com.qualenor.qualenor.api.ApiRequestHandler;
import com.qualenor.qualenor.components.FicActivity;
import com.qualenor.qualenor.components.FicRelativeLayout;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ReceiptsLoadHandler extends ApiRequestHandler
{
    final ReceiptsView receiptsView;
    
    public ReceiptsLoadHandler(final ReceiptsView receiptsView, final FicActivity ficActivity, final FicRelativeLayout ficRelativeLayout) {
        super(ficActivity, ficRelativeLayout);
        this.receiptsView = receiptsView;
    }
    
    @Override
    public final void onApiCanceled() {
    }
    
    @Override
    public final void onApiError(final String s, final int n, final int n2, final boolean b) {
    }
    
    @Override
    public final void onApiSuccess(final JSONObject response) {
        try {
            final JSONArray receiptArray = response.getJSONArray("lista_corrispettivi");
            // The list and totals are reset only after the array is found. If the array is
            // missing, the old data stays, but the view is still notified.
            this.receiptsView.listaCorrente.clear();
            this.receiptsView.totNetto = 0.0;
            this.receiptsView.totLordo = 0.0;
            // Each raw JSONObject is stored as it is and its amounts are summed, so entries with
            // importo_netto 10 and 15.5 give totNetto 25.5. A failure on one element keeps the
            // earlier entries and partial totals.
            for (int n = 0; n < receiptArray.length(); ++n) {
                final JSONObject receipt = receiptArray.getJSONObject(n);
                this.receiptsView.totNetto += receipt.optDouble("importo_netto");
                this.receiptsView.totLordo += receipt.optDouble("importo_lordo");
                this.receiptsView.listaCorrente.add(receipt);
            }
            this.receiptsView.notifyListUpdated();
        }
        catch (JSONException ex) {
            this.receiptsView.notifyListUpdated();
        }
    }
}
