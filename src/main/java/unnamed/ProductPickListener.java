/*
 * Fills the parent's invoice line from the product the user taps in the search dialog. It copies
 * the id, name, code, prices, unit and description, and the VAT code only when the product has
 * one. The stock mode is chosen from the product flag, the enabled functions and the document
 * type. Finally it marks the line to stay open, refreshes the item list and dismisses the dialog.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.qualenor.qualenor.Fic;
import com.qualenor.qualenor.FicPreferences;
import com.qualenor.qualenor.NewInvoiceActivity;
import com.qualenor.qualenor.components.FicListDialog;
import com.qualenor.qualenor.models.FicInvoice;
import com.qualenor.qualenor.models.FicInvoiceItem;
import com.qualenor.qualenor.models.FicIvaValue;
import com.qualenor.qualenor.models.FicProduct;

import java.util.ArrayList;

final class ProductPickListener implements AdapterView.OnItemClickListener {
    final ArrayList products;
    final FicListDialog dialog;
    final ProductSearchClickListener parent;

    ProductPickListener(ProductSearchClickListener parent, ArrayList products, FicListDialog dialog) {
        this.parent = parent;
        this.products = products;
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(AdapterView<?> parentView, View clickedView, int position, long id) {
        // position indexes the same list that ProductSearchClickListener gave to the dialog's
        // adapter, so it points at the tapped product.
        FicProduct product = (FicProduct)this.products.get(position);
        this.parent.item.id = product.id;
        this.parent.item.nome = product.nome;
        this.parent.item.codice = product.cod;
        // A negative cod_iva is skipped, so the line keeps the code it already had, such as the
        // one set by AddItemClickListener.
        if (product.cod_iva >= 0) {
            this.parent.item.cod_iva = product.cod_iva;
        }

        this.parent.item.prezzo_netto = product.prezzo_netto;
        this.parent.item.prezzo_lordo = product.prezzo_lordo;
        // no gross price on the product: derive it from the net price and the VAT rate
        if (product.prezzo_lordo < 0.0D) {
            // The rate is looked up with the item's code after the update above. For example, a
            // net price of 100 at a rate of 22 gives 100 * 122 / 100 = 122.
            double ivaValue = FicIvaValue.getValueFromCod(Fic.me.listaIva, this.parent.item.cod_iva);
            this.parent.item.prezzo_lordo = (product.prezzo_netto * (100.0D + ivaValue)) / 100.0D;
        }

        this.parent.item.um = product.um;
        this.parent.item.descrizione = product.desc;
        FicInvoiceItem item = this.parent.item;
        // 0 = no stock handling, 1 = fatture/ricevute/note di credito, 2 = other document types
        byte magazzino = 0;
        // For example, with the function enabled, a stock-tracked product gets 1 on a RICEVUTA and
        // 2 on any type other than the three listed. Without the flag or the function it stays 0.
        if (product.magazzino && FicPreferences.hasFunction("magazzino")) {
            FicInvoice.FicInvoiceType tipo = NewInvoiceActivity.me.currentInvoice.tipo_documento;
            FicInvoice.FicInvoiceType excluded = FicInvoice.FicInvoiceType.FATTURA;
            magazzino = 1;
            if (tipo != excluded) {
                tipo = NewInvoiceActivity.me.currentInvoice.tipo_documento;
                excluded = FicInvoice.FicInvoiceType.RICEVUTA;
                if (tipo != excluded) {
                    tipo = NewInvoiceActivity.me.currentInvoice.tipo_documento;
                    excluded = FicInvoice.FicInvoiceType.NOTA_CREDITO;
                    if (tipo != excluded) {
                        magazzino = 2;
                    }
                }
            }
        }

        item.magazzino = magazzino;
        this.parent.item.mKeepOpen = true;
        this.parent.adapter.notifyDataSetChanged();
        this.dialog.dismissLoading();
    }
}
