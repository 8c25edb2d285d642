/*
 * Fills an expense line from a product looked up through the API. On success only the first entry
 * of lista_prodotti is used: it is parsed into a FicProduct, a missing gross price is derived from
 * the net price and VAT table, and its fields are copied into the FicExpenseItem given at
 * construction. The activity's item list is then redrawn and scrolled to its end, and the total is
 * recomputed when a product was found. An API error leaves the item unchanged and only redraws and
 * scrolls the list.
 */
package unnamed;

import com.qualenor.qualenor.Fic;
import com.qualenor.qualenor.FicPreferences;
import com.qualenor.qualenor.JSONParser;
import com.qualenor.qualenor.NewExpenseActivity;
import com.qualenor.qualenor.adapters.ExpenseItemListAdapter;
import com.qualenor.qualenor.api.ApiRequestHandler;
import com.qualenor.qualenor.components.FicActivity;
import com.qualenor.qualenor.components.FicRelativeLayout;
import com.qualenor.qualenor.models.FicExpenseItem;
import com.qualenor.qualenor.models.FicIvaValue;
import com.qualenor.qualenor.models.FicProduct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ExpenseItemProductHandler extends ApiRequestHandler {
    final NewExpenseActivity activity;
    final FicExpenseItem item;

    public ExpenseItemProductHandler(NewExpenseActivity activity, FicActivity targetActivity, FicRelativeLayout mainLayout, FicExpenseItem item) {
        super(targetActivity, mainLayout);
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final void onApiSuccess(JSONObject response) {
        try {
            JSONArray productsArray = response.getJSONArray("lista_prodotti");
            // An empty array leaves the item untouched; the list is still redrawn below.
            if (productsArray.length() > 0) {
                JSONObject jsonProd = productsArray.getJSONObject(0);
                FicProduct prod = JSONParser.jsonToObject(jsonProd, FicProduct.class, "");

                // A gross price is derived only when a net price exists and none was sent; net
                // 100.0 with a VAT code whose rate is 22 gives 100.0 * 1.22 = 122.0. A negative
                // cod_iva means no VAT code, and the gross price becomes -1.0.
                if (prod.prezzo_netto > 0.0 && prod.prezzo_lordo <= 0.0) {
                    if (prod.cod_iva >= 0) {
                        prod.prezzo_lordo = prod.prezzo_netto * (1.0 + (FicIvaValue.getValueFromCod(Fic.me.listaIva, prod.cod_iva) / 100.0));
                    } else {
                        prod.prezzo_lordo = -1.0;
                    }
                }

                this.item.id = prod.id;
                this.item.nome = prod.nome;
                this.item.codice = prod.cod;
                // The item keeps its current VAT code when the product has a negative one.
                if (prod.cod_iva >= 0) {
                    this.item.cod_iva = prod.cod_iva;
                }
                // The item's net price is taken from the product's cost, not from its net sale
                // price.
                this.item.prezzo_netto = prod.costo;
                this.item.um = prod.um;
                this.item.categoria = prod.categoria;
                // Yields 1 when the product is stock-tracked, the magazzino function is enabled
                // and the current expense tipo is "spesa", 2 for any other tipo under the same two
                // conditions, and 0 otherwise; tipo is only read once both conditions hold.
                this.item.magazzino = prod.magazzino && FicPreferences.hasFunction("magazzino") ? NewExpenseActivity.me.currentExpense.tipo.equals("spesa") ? 1 : 2 : 0;

                if (this.activity.articoliListView != null) {
                    ((ExpenseItemListAdapter) this.activity.articoliListView.getAdapter()).notifyDataSetChanged();
                }
                this.activity.showTotal(null);
            }

            if (this.activity.articoliListView != null) {
                ((ExpenseItemListAdapter) this.activity.articoliListView.getAdapter()).notifyDataSetChanged();
                // Selecting index getCount scrolls the list to its last row.
                this.activity.articoliListView.setSelection(this.activity.articoliListView.getCount());
            }
        } catch (JSONException e) {

        }
    }

    @Override
    public final void onApiError(String errorMessage, int errorCode, int laravelErrorCode, boolean handled) {
        // The list is redrawn and scrolled to the end even when the lookup fails.
        if (this.activity.articoliListView != null) {
            ((ExpenseItemListAdapter) this.activity.articoliListView.getAdapter()).notifyDataSetChanged();
            this.activity.articoliListView.setSelection(this.activity.articoliListView.getCount());
        }
    }

    @Override
    public final void onApiCanceled() {
    }
}
