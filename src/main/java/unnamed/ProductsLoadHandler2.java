/*
 * Loads the product list shown by a list dialog into a list owned by the caller. On success, the
 * list is cleared and refilled from "lista_prodotti". A gross price missing from an entry is
 * derived from its net price and VAT code. Afterwards the dialog's ProductsListAdapter is notified
 * and list loading is switched off. On an API error, only the dialog's loading indicator is
 * dismissed.
 */
package unnamed;

import com.qualenor.qualenor.Fic;
import com.qualenor.qualenor.JSONParser;
import com.qualenor.qualenor.NewInvoiceActivity;
import com.qualenor.qualenor.adapters.ProductsListAdapter;
import com.qualenor.qualenor.api.ApiRequestHandler;
import com.qualenor.qualenor.components.FicActivity;
import com.qualenor.qualenor.components.FicListDialog;
import com.qualenor.qualenor.components.FicRelativeLayout;
import com.qualenor.qualenor.models.FicIvaValue;
import com.qualenor.qualenor.models.FicProduct;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ProductsLoadHandler2 extends ApiRequestHandler {
    final NewInvoiceActivity activity;
    /**
     * This list is mutated in place, and the dialog's adapter is notified after each fill.
     */
    final ArrayList products;
    final FicListDialog dialog;

    public ProductsLoadHandler2(NewInvoiceActivity activity, FicActivity fa, FicRelativeLayout loadingLayout, ArrayList products, FicListDialog dialog) {
        super(fa, loadingLayout);
        this.activity = activity;
        this.products = products;
        this.dialog = dialog;
    }

    @Override
    public void onApiCanceled() {
    }

    @Override
    public void onApiError(String message, int errorCode, int detailCode, boolean flag) {
        this.dialog.dismissLoading();
    }

    @Override
    public void onApiSuccess(JSONObject response) {
        try {
            JSONArray productsArray = response.getJSONArray("lista_prodotti");
            // Clearing happens only after the array is found. A parse error partway leaves the
            // products added so far, and the adapter is still refreshed.
            this.products.clear();
            FicProduct product;
            for (int i = 0; i < productsArray.length(); i++) {
                product = (JSONParser.jsonToObject(productsArray.getJSONObject(i), FicProduct.class, ""));
                // A gross price is derived only when the net price is positive and no gross price
                // came with the entry.
                if (product.prezzo_netto > 0.0d && product.prezzo_lordo <= 0.0d) {
                    if (product.cod_iva >= 0) {
                        // The rate is looked up by code in Fic.me.listaIva. For example, a net
                        // price of 100 with a code whose rate is 22 gives 100 × 1.22 = 122.
                        product.prezzo_lordo = (product.prezzo_netto * (1.0d + (FicIvaValue.getValueFromCod(Fic.me.listaIva, product.cod_iva) / 100.0d)));
                    } else {
                        // A negative VAT code gives no rate, so the gross price is marked -1.
                        product.prezzo_lordo = -1.0d;
                    }
                }
                this.products.add(product);
            }
            ((ProductsListAdapter) this.dialog.getListView().getAdapter()).notifyDataSetChanged();
        } catch (JSONException e) {
            // Only JSONException is caught; other exceptions propagate, though the finally block
            // still runs first.
            e.printStackTrace();
            ((ProductsListAdapter) this.dialog.getListView().getAdapter()).notifyDataSetChanged();
            return;
        } finally {
            // This runs after both the success path and the early return, so list loading is
            // always switched off once parsing ends.
            this.dialog.setListLoading(false);
        }
    }
}
