/*
 * Loads an existing document into the invoice editor. The "dettagli_documento" object is mapped
 * wholesale onto a new FicInvoice that replaces currentInvoice, and the handler then rebuilds what
 * depends on it: a static current client from the invoice's address fields, the document type, the
 * running total, item order, payment method texts and parent links from items and tranches. When
 * an "info" object is present and the editor is not modifying, the loaded document is turned into
 * a new one with fresh numbers, today's dates and the default VAT code. An error reply closes the
 * editor.
 */
package unnamed;

import android.view.View;

import com.qualenor.qualenor.JSONParser;
import com.qualenor.qualenor.NewInvoiceActivity;
import com.qualenor.qualenor.api.ApiRequestHandler;
import com.qualenor.qualenor.components.FicActivity;
import com.qualenor.qualenor.components.FicRelativeLayout;
import com.qualenor.qualenor.models.FicClient;
import com.qualenor.qualenor.models.FicInvoice;
import com.qualenor.qualenor.models.FicInvoice.FicInvoiceType;
import com.qualenor.qualenor.models.FicInvoiceItem;
import com.qualenor.qualenor.models.FicInvoiceTranche;
import com.qualenor.qualenor.other.InvoiceItemOrderComparator;

import java.util.Collections;
import java.util.Date;

import org.json.JSONObject;

public final class InvoiceDetailsHandler extends ApiRequestHandler {
    final NewInvoiceActivity activity;

    public InvoiceDetailsHandler(NewInvoiceActivity newInvoiceActivity, FicActivity ficActivity, FicRelativeLayout ficRelativeLayout) {
        super(ficActivity, ficRelativeLayout);
        this.activity = newInvoiceActivity;
    }

    @Override
    public final void onApiSuccess(JSONObject obj) {
        // detailsLoaded is set before parsing, so it stays true even if parsing later fails.
        this.activity.detailsLoaded = true;
        this.activity.pager.setVisibility(View.VISIBLE);
        try {
            JSONObject docObj = JSONParser.getObject(obj, "dettagli_documento");
            // currentInvoice is replaced rather than updated, so every later step in this method
            // works on the new object.
            this.activity.currentInvoice = JSONParser.jsonToObject(docObj, FicInvoice.class, "");
            // When id_cliente is 0 or negative the static currentClient is left untouched, keeping
            // whatever client was set before.
            if (this.activity.currentInvoice.id_cliente > 0) {
                NewInvoiceActivity.currentClient = new FicClient();
                NewInvoiceActivity.currentClient.idCliente = this.activity.currentInvoice.id_cliente;
                NewInvoiceActivity.currentClient.nome = this.activity.currentInvoice.nome;
                NewInvoiceActivity.currentClient.indirizzo_via = this.activity.currentInvoice.indirizzo_via;
                NewInvoiceActivity.currentClient.indirizzo_cap = this.activity.currentInvoice.indirizzo_cap;
                NewInvoiceActivity.currentClient.indirizzo_citta = this.activity.currentInvoice.indirizzo_citta;
                NewInvoiceActivity.currentClient.indirizzo_provincia = this.activity.currentInvoice.indirizzo_provincia;
                NewInvoiceActivity.currentClient.indirizzo_extra = this.activity.currentInvoice.indirizzo_extra;
                NewInvoiceActivity.currentClient.paese = this.activity.currentInvoice.paese;
                NewInvoiceActivity.currentClient.piva = this.activity.currentInvoice.piva;
                NewInvoiceActivity.currentClient.cf = this.activity.currentInvoice.cf;
            }
            // The type is parsed separately from the "tipo" string instead of being left to
            // jsonToObject.
            this.activity.currentInvoice.tipo_documento = FicInvoiceType.getType(JSONParser.getString(docObj, "tipo"));
            // The running total starts from the stored importo_totale until totals are recomputed.
            this.activity.currentTotal = this.activity.currentInvoice.importo_totale;

            // Sorts the item list in place with InvoiceItemOrderComparator, so the item list shows
            // items in that comparator's order.
            Collections.sort(this.activity.currentInvoice.lista_articoli, new InvoiceItemOrderComparator());

            // The payment method texts are read only when mostra_info_pagamento is true; a null
            // metodo_pagamento here would throw NullPointerException, which the catch below
            // prints.
            if (this.activity.currentInvoice.mostra_info_pagamento) {
                this.activity.currentInvoice.metodo_pagamento.nome_metodo = JSONParser.getString(docObj, "metodo_pagamento");
                this.activity.currentInvoice.metodo_pagamento.campo1 = JSONParser.getString(docObj, "metodo_titolo1");
                this.activity.currentInvoice.metodo_pagamento.desc1 = JSONParser.getString(docObj, "metodo_desc1");
                this.activity.currentInvoice.metodo_pagamento.campo2 = JSONParser.getString(docObj, "metodo_titolo2");
                this.activity.currentInvoice.metodo_pagamento.desc2 = JSONParser.getString(docObj, "metodo_desc2");
                this.activity.currentInvoice.metodo_pagamento.campo3 = JSONParser.getString(docObj, "metodo_titolo3");
                this.activity.currentInvoice.metodo_pagamento.desc3 = JSONParser.getString(docObj, "metodo_desc3");
                this.activity.currentInvoice.metodo_pagamento.campo4 = JSONParser.getString(docObj, "metodo_titolo4");
                this.activity.currentInvoice.metodo_pagamento.desc4 = JSONParser.getString(docObj, "metodo_desc4");
                this.activity.currentInvoice.metodo_pagamento.campo5 = JSONParser.getString(docObj, "metodo_titolo5");
                this.activity.currentInvoice.metodo_pagamento.desc5 = JSONParser.getString(docObj, "metodo_desc5");
            }

            // The items and tranches were created with the new invoice, so their parent links are
            // set here to point at it.
            for (FicInvoiceItem ficInvoiceItem : this.activity.currentInvoice.lista_articoli) {
                ficInvoiceItem.mParent = this.activity.currentInvoice;
            }
            for (FicInvoiceTranche ficInvoiceTranche : this.activity.currentInvoice.lista_pagamenti) {
                ficInvoiceTranche.mParent = this.activity.currentInvoice;
            }

            JSONObject infoObj = JSONParser.getObject(obj, "info");
            // The "info" object is optional; without it the numbers, dates and numbering JSON stay
            // as loaded.
            if (infoObj != null) {
                // When not modifying, e.g. a copy made from an existing document, the new document
                // gets the next numbers, both dates set to now and the default VAT code.
                if (!this.activity.isModifica) {
                    this.activity.currentInvoice.numero = JSONParser.getString(infoObj, "numero_successivo");
                    this.activity.currentInvoice.ddt_numero = JSONParser.getString(infoObj, "ddt_numero_successivo");
                    this.activity.currentInvoice.data = new Date();
                    this.activity.currentInvoice.ddt_data = new Date();
                    NewInvoiceActivity.currentDefaultCodIva = JSONParser.getInt(infoObj, "cod_iva_default");
                }
                // The numbering JSON is refreshed whether or not the document is being modified.
                NewInvoiceActivity.listaNumerazioniJSON = JSONParser.getObject(infoObj, "numerazioni");
            }
            this.activity.notifyTitleChanged();
        } catch (Exception e) {
            // Exceptions are only printed; the pager is already visible and detailsLoaded already
            // true, so the editor shows whatever was filled before the failure.
            e.printStackTrace();
        }
    }

    @Override
    public final void onApiCanceled() {
    }

    @Override
    public final void onApiError(String errMsg, int errCode, int apiErrCode, boolean silent) {
        // Every error, silent or not, closes the editor through the static NewInvoiceActivity.me.
        NewInvoiceActivity.me.finish();
    }
}
