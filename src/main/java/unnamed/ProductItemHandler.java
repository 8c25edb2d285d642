/*
 * Fills one invoice line from a product lookup. The first product of "lista_prodotti" is mapped to
 * FicProduct, a missing gross price is derived from the net price and the VAT rate, and the
 * product's fields are copied onto the FicInvoiceItem given at construction. The item list is
 * refreshed and scrolled to its end after success and also after an error, so the row is redrawn
 * either way.
 */
package unnamed;

import android.widget.EditText;

import com.qualenor.qualenor.Fic;
import com.qualenor.qualenor.FicPreferences;
import com.qualenor.qualenor.JSONParser;
import com.qualenor.qualenor.NewInvoiceActivity;
import com.qualenor.qualenor.R;
import com.qualenor.qualenor.adapters.InvoiceItemListAdapter;
import com.qualenor.qualenor.api.ApiRequestHandler;
import com.qualenor.qualenor.components.FicActivity;
import com.qualenor.qualenor.components.FicRelativeLayout;
import com.qualenor.qualenor.models.FicInvoice.FicInvoiceType;
import com.qualenor.qualenor.models.FicInvoiceItem;
import com.qualenor.qualenor.models.FicIvaValue;
import com.qualenor.qualenor.models.FicProduct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ProductItemHandler extends ApiRequestHandler {
    final NewInvoiceActivity activity;
    /**
     * The line being filled; the handler writes into this object directly rather than creating a
     * new item.
     */
    final FicInvoiceItem item;

    public ProductItemHandler(NewInvoiceActivity newInvoiceActivity, FicActivity ficActivity, FicRelativeLayout ficRelativeLayout, FicInvoiceItem ficInvoiceItem) {
        super(ficActivity, ficRelativeLayout);
        this.activity = newInvoiceActivity;
        this.item = ficInvoiceItem;
    }

    @Override
    public final void onApiSuccess(JSONObject obj) {
        FicProduct product;
        try {
            // A missing "lista_prodotti" throws JSONException, which skips the list refresh below
            // as well, unlike the error path.
            JSONArray products = obj.getJSONArray("lista_prodotti");
            if (products.length() > 0) {
                product = JSONParser.jsonToObject(products.getJSONObject(0), FicProduct.class, "");
                // Example: net 100.0, gross 0 and a VAT code whose rate is 22 give 100.0 * 1.22 =
                // 122.0; with no VAT code the gross becomes -1 so it is recomputed below with the
                // item's own code.
                if (product.prezzo_netto > 0.0d && product.prezzo_lordo <= 0.0d) {
                    if (product.cod_iva >= 0) {
                        product.prezzo_lordo = product.prezzo_netto * (1.0d + FicIvaValue.getValueFromCod(Fic.me.listaIva, product.cod_iva) / 100.0d);
                    } else {
                        product.prezzo_lordo = -1.0d;
                    }
                }
                this.item.id = product.id;
                this.item.nome = product.nome;
                this.item.codice = product.cod;
                // A negative product VAT code leaves the item's existing code in place.
                if (product.cod_iva >= 0) {
                    this.item.cod_iva = product.cod_iva;
                }
                this.item.prezzo_netto = product.prezzo_netto;
                this.item.prezzo_lordo = product.prezzo_lordo;
                // Example: gross -1, net 50.0 and an item code whose rate is 10 give (10 + 100) *
                // 50 / 100 = 55.0.
                if (product.prezzo_lordo < 0.0d) {
                    this.item.prezzo_lordo = (FicIvaValue.getValueFromCod(Fic.me.listaIva, this.item.cod_iva) + 100.0d) * product.prezzo_netto / 100.0d;
                }
                this.item.um = product.um;
                this.item.descrizione = product.desc;
                this.item.categoria = product.categoria;
                // 0 when the product is not stock-tracked or the "magazzino" function is off;
                // otherwise 1 for FATTURA and RICEVUTA and 2 for any other type, e.g. 2 for a
                // tracked product on a DDT.
                this.item.magazzino = (product.magazzino && FicPreferences.hasFunction("magazzino")) ? NewInvoiceActivity.me.currentInvoice.tipo_documento != FicInvoiceType.FATTURA && NewInvoiceActivity.me.currentInvoice.tipo_documento != FicInvoiceType.RICEVUTA ? 2 : 1 : 0;
                this.item.mKeepOpen = true;
                // The total is shown again only when the client name field of step 0 is not
                // empty.
                EditText editText = (EditText) this.activity.getStepFragmentView(0).findViewById(R.id.newInvoiceNome);
                if (editText.getText().toString().length() > 0) {
                    this.activity.showTotal(null);
                }
            }
            // Runs even when the product list was empty; setSelection at getCount scrolls to the
            // last row.
            if (this.activity.articoliListView != null) {
                ((InvoiceItemListAdapter) this.activity.articoliListView.getAdapter()).notifyDataSetChanged();
                this.activity.articoliListView.setSelection(this.activity.articoliListView.getCount());
            }
        } catch (JSONException e) {
        }
    }

    @Override
    public final void onApiCanceled() {
    }

    @Override
    public final void onApiError(String errMsg, int errCode, int apiErrCode, boolean silent) {
        // The list is redrawn on error too, so the row shows the item's unchanged values.
        if (this.activity.articoliListView != null) {
            ((InvoiceItemListAdapter) this.activity.articoliListView.getAdapter()).notifyDataSetChanged();
            this.activity.articoliListView.setSelection(this.activity.articoliListView.getCount());
        }
    }
}
