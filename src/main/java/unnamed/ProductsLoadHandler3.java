/*
 * Fills the products list from a product-load API reply. Each element of "lista_prodotti" becomes
 * a FicProduct in a temporary list, which then replaces the contents of ProductsView.products in
 * place, and the list view's ProductsListAdapter is told to redraw. When the reply reports fewer
 * returned products than the total, an orange toast warns that only the first ones are shown.
 * Errors and cancellation are ignored.
 */
package unnamed;

import com.qualenor.qualenor.JSONParser;
import com.qualenor.qualenor.MainActivity;
import com.qualenor.qualenor.ProductsView;
import com.qualenor.qualenor.adapters.ProductsListAdapter;
import com.qualenor.qualenor.api.ApiRequestHandler;
import com.qualenor.qualenor.components.FicActivity;
import com.qualenor.qualenor.components.FicRelativeLayout;
import com.qualenor.qualenor.models.FicProduct;
import com.qualenor.qualenor.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public final class ProductsLoadHandler3 extends ApiRequestHandler
{
    final ProductsView productsView;
    
    public ProductsLoadHandler3(final ProductsView productsView, final FicActivity ficActivity, final FicRelativeLayout ficRelativeLayout) {
        super(ficActivity, ficRelativeLayout);
        this.productsView = productsView;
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
            // If "lista_prodotti" is missing, getJSONArray throws and nothing is changed.
            final JSONArray productArray = response.getJSONArray("lista_prodotti");
            final ArrayList<FicProduct> parsed = new ArrayList<FicProduct>();
            for (int n = 0; n < productArray.length(); ++n) {
                // If an element fails mid-loop, the exception is thrown before clear(), so the
                // old list stays on screen.
                final FicProduct ficProduct = JSONParser.jsonToObject(productArray.getJSONObject(n), FicProduct.class, "");
                parsed.add(ficProduct);
            }
            // The same list object is emptied and refilled rather than replaced, which keeps
            // existing references to it valid.
            this.productsView.products.clear();
            this.productsView.products.addAll(parsed);
            ((ProductsListAdapter)this.productsView.prodottiLV.getAdapter()).notifyDataSetChanged();
            final int shownCount = JSONParser.getInt(response, "numero_prodotti", 0);
            // Both counts default to 0. For example, numero 50 and totale 120 give 50 < 120 and a
            // toast naming 50, while equal counts or a missing totale show nothing.
            if (shownCount < JSONParser.getInt(response, "totale_prodotti", 0)) {
                MainActivity.getMe().showToast("Verranno mostrati solo i primi " + shownCount + " risultati", R.drawable.toast_bg_orange);
            }
        }
        catch (JSONException ex) {}
    }
}
