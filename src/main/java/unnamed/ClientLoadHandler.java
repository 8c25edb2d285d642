/*
 * Handles the API reply to a client lookup made from the invoice editor. On success it builds a
 * FicClient from the first entry of the "lista_clienti" array and hands it to the editor through
 * the static NewInvoiceActivity.me. The cancel and error callbacks do nothing, so a failed lookup
 * leaves the editor's client as it was.
 */
package unnamed;

import com.qualenor.qualenor.Fic;
import com.qualenor.qualenor.JSONParser;
import com.qualenor.qualenor.NewInvoiceActivity;
import com.qualenor.qualenor.api.ApiRequestHandler;
import com.qualenor.qualenor.components.FicActivity;
import com.qualenor.qualenor.components.FicRelativeLayout;
import com.qualenor.qualenor.models.FicClient;
import com.qualenor.qualenor.models.FicIvaValue;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ClientLoadHandler extends ApiRequestHandler {
    final NewInvoiceActivity activity;

    public ClientLoadHandler(NewInvoiceActivity newInvoiceActivity, FicActivity ficActivity, FicRelativeLayout ficRelativeLayout) {
        super(ficActivity, ficRelativeLayout);
        this.activity = newInvoiceActivity;
    }

    @Override
    public final void onApiSuccess(JSONObject obj) {
        try {
            // A missing "lista_clienti" array or a malformed entry throws JSONException, which is
            // swallowed, so no client is set and the user gets no feedback.
            JSONArray arr = obj.getJSONArray("lista_clienti");
            // Only the first match is used; an empty array skips everything and setClient is never
            // called.
            if (arr.length() > 0) {
                FicClient client = new FicClient();
                JSONObject obj2 = arr.getJSONObject(0);
                client.idCliente = JSONParser.getInt(obj2, "id");
                client.nome = JSONParser.getString(obj2, "nome");
                client.indirizzo_via = JSONParser.getString(obj2, "indirizzo_via");
                client.indirizzo_cap = JSONParser.getString(obj2, "indirizzo_cap");
                client.indirizzo_citta = JSONParser.getString(obj2, "indirizzo_citta");
                client.indirizzo_provincia = JSONParser.getString(obj2, "indirizzo_provincia");
                client.indirizzo_extra = JSONParser.getString(obj2, "indirizzo_extra");
                client.paese = JSONParser.getString(obj2, "paese");
                client.piva = JSONParser.getString(obj2, "piva");
                client.cf = JSONParser.getString(obj2, "cf");
                client.terminePagamento = JSONParser.getInt(obj2, "termini_pagamento");
                client.pagamentoFineMese = JSONParser.getBoolean(obj2, "pagamento_fine_mese");
                // The VAT code is found by matching the default rate and its description against
                // the app-wide Fic.me.listaIva; the rate is narrowed from double to float before
                // the lookup.
                client.codIva = FicIvaValue.getCodFromValueAndDesc(Fic.me.listaIva, (float) JSONParser.getDouble(obj2, "val_iva_default"), JSONParser.getString(obj2, "desc_iva_default"));
                // setClient runs only after every field has been filled, so the editor never
                // receives a partly built client.
                NewInvoiceActivity.me.setClient(client);
            }
        } catch (JSONException ignored) {
        }
    }

    @Override
    public final void onApiCanceled() {
    }

    @Override
    public final void onApiError(String errMsg, int errCode, int apiErrCode, boolean silent) {
    }
}
