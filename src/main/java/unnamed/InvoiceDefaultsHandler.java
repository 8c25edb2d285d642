/*
 * Fills a new invoice with the account defaults sent by the server. Next numbers, template ids,
 * notes, cassa, rivalsa and ritenuta values, the VAT-inclusive price flag and the preselected
 * payment method are read from the "info" object onto the editor's currentInvoice. It also sets
 * the static default VAT code and numbering JSON on NewInvoiceActivity, then gives that default to
 * every item still lacking a VAT code.
 */
package unnamed;

import android.view.View;

import com.qualenor.qualenor.JSONParser;
import com.qualenor.qualenor.NewInvoiceActivity;
import com.qualenor.qualenor.api.ApiRequestHandler;
import com.qualenor.qualenor.components.FicActivity;
import com.qualenor.qualenor.components.FicRelativeLayout;
import com.qualenor.qualenor.models.FicInvoice.FicInvoiceType;
import com.qualenor.qualenor.models.FicInvoiceItem;

import java.util.Iterator;

import org.json.JSONObject;

public final class InvoiceDefaultsHandler extends ApiRequestHandler {
    final NewInvoiceActivity activity;

    public InvoiceDefaultsHandler(NewInvoiceActivity newInvoiceActivity, FicActivity ficActivity, FicRelativeLayout ficRelativeLayout) {
        super(ficActivity, ficRelativeLayout);
        this.activity = newInvoiceActivity;
    }

    @Override
    public final void onApiSuccess(JSONObject obj) {
        // The pager is shown before parsing, so the editor becomes visible even when "info" is
        // missing and the try block fails.
        this.activity.pager.setVisibility(View.VISIBLE);
        try {
            JSONObject infoObj = obj.getJSONObject("info");
            this.activity.currentInvoice.numero = JSONParser.getString(infoObj, "numero_successivo");
            this.activity.currentInvoice.ddt_numero = JSONParser.getString(infoObj, "ddt_numero_successivo");
            this.activity.currentInvoice.id_template = JSONParser.getInt(infoObj, "default_id_template");
            this.activity.currentInvoice.ddt_id_template = JSONParser.getInt(infoObj, "default_ddt_id_template");
            this.activity.currentInvoice.ftacc_id_template = JSONParser.getInt(infoObj, "default_ftacc_id_template");
            this.activity.currentInvoice.note = JSONParser.getString(infoObj, "default_note");
            this.activity.currentInvoice.cassa = JSONParser.getDouble(infoObj, "default_cassa_previdenziale");
            this.activity.currentInvoice.rivalsa = JSONParser.getDouble(infoObj, "default_rivalsa_previdenziale");
            this.activity.currentInvoice.rit_previdenziale = JSONParser.getDouble(infoObj, "default_ritenuta_previdenziale");
            this.activity.currentInvoice.rit_acconto = JSONParser.getDouble(infoObj, "default_ritenuta_acconto");
            this.activity.currentInvoice.imponibile_ritenuta = JSONParser.getDouble(infoObj, "default_imponibile_ritenuta");
            this.activity.currentInvoice.note = JSONParser.getString(infoObj, "default_note");
            this.activity.currentInvoice.prezzi_ivati = JSONParser.getBoolean(infoObj, "default_prezzi_ivati");
            // The payment method id is passed on as a string, not parsed to a number.
            NewInvoiceActivity.setPreselectedPaymentId(this.activity, JSONParser.getString(infoObj, "default_id_metodo_pagamento"));

            // Must be set before the loop below, which copies this static value into items.
            NewInvoiceActivity.currentDefaultCodIva = JSONParser.getInt(infoObj, "cod_iva_default");
            NewInvoiceActivity.listaNumerazioniJSON = JSONParser.getObject(infoObj, "numerazioni");

            Iterator it = this.activity.currentInvoice.lista_articoli.iterator();
            while (it.hasNext()) {
                FicInvoiceItem item = (FicInvoiceItem) it.next();
                // -1 marks an item with no VAT code chosen; e.g. with cod_iva_default 3, an item
                // at -1 ends at 3 while an item already at 0 keeps 0.
                if (item.cod_iva == -1) {
                    item.cod_iva = NewInvoiceActivity.currentDefaultCodIva;
                }
            }

            // For DDT documents the ddt flag is also set, so the document carries its DDT data.
            if (this.activity.currentInvoice.tipo_documento == FicInvoiceType.DDT) {
                this.activity.currentInvoice.ddt = true;
            }
            // Runs last so the title is refreshed after the numbers have been filled in.
            this.activity.notifyTitleChanged();
        } catch (Exception e) {
            // Any exception, including a missing "info" object, is only printed; fields assigned
            // before the failure keep their new values and the rest keep their old ones.
            e.printStackTrace();
        }
    }

    @Override
    public final void onApiCanceled() {
    }

    @Override
    public final void onApiError(String errMsg, int errCode, int apiErrCode, boolean silent) {
    }
}
