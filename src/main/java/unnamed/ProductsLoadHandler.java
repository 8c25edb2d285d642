/*
 * Loads products into a list dialog. On success each entry of lista_prodotti is parsed into a
 * FicProduct, any negative cost is clamped to 0.0, and only once the whole array has parsed is the
 * shared list replaced and the dialog's adapter notified. The dialog's list loading is switched
 * off on every success path, even on a parse error. On an API error the dialog's loading is
 * dismissed instead.
 */
package unnamed;

import com.qualenor.qualenor.JSONParser;
import com.qualenor.qualenor.NewExpenseActivity;
import com.qualenor.qualenor.adapters.ProductsListAdapter;
import com.qualenor.qualenor.api.ApiRequestHandler;
import com.qualenor.qualenor.components.FicActivity;
import com.qualenor.qualenor.components.FicListDialog;
import com.qualenor.qualenor.components.FicRelativeLayout;
import com.qualenor.qualenor.models.FicProduct;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ProductsLoadHandler extends ApiRequestHandler {
    final NewExpenseActivity activity;
    final ArrayList list;
    final FicListDialog dialog;

    public ProductsLoadHandler(NewExpenseActivity activity, FicActivity targetActivity, FicRelativeLayout mainLayout, ArrayList list, FicListDialog dialog) {
        super(targetActivity, mainLayout);
        this.activity = activity;
        this.list = list;
        this.dialog = dialog;
    }

    @Override
    public final void onApiSuccess(JSONObject response) {
        try{
            JSONArray productsArray = response.getJSONArray("lista_prodotti");
            // Collecting into a separate list first means a JSONException partway through leaves
            // the shown list unchanged rather than half filled.
            ArrayList parsed = new ArrayList();

            for (int i = 0; i < productsArray.length(); i++) {
                JSONObject jsonProd = productsArray.getJSONObject(i);
                FicProduct prod = JSONParser.jsonToObject(jsonProd, FicProduct.class, "");

                // A cost of -5.0 is stored as 0.0.
                if (prod.costo < 0.0) {
                    prod.costo = 0.0;
                }

                parsed.add(prod);
            }

            // Clearing and refilling the same list object keeps the adapter, which holds that
            // list, pointing at the new contents.
            this.list.clear();
            this.list.addAll(parsed);

            ((ProductsListAdapter) this.dialog.getListView().getAdapter()).notifyDataSetChanged();
        } catch (JSONException e) {
            // finally still runs after this return, so the loading state is cleared when parsing
            // fails too.
            return;
        } finally {
            this.dialog.setListLoading(false);
        }
    }

    @Override
    public final void onApiError(String errorMessage, int errorCode, int laravelErrorCode, boolean handled) {
        this.dialog.dismissLoading();
    }

    @Override
    public final void onApiCanceled() {
    }
}
