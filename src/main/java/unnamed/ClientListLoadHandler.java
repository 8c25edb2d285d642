/*
 * Handles the reply to a client-list API request made for a list dialog. On success it rebuilds
 * the caller's clients list from the response's lista_clienti array, one FicClient per entry, and
 * tells the dialog's list adapter to redraw. The list is the caller's own object and is changed in
 * place, so anyone holding it sees the new entries. On error only the dialog's loading state is
 * dismissed, and cancellation does nothing.
 */
package unnamed;

import com.qualenor.qualenor.Fic;
import com.qualenor.qualenor.JSONParser;
import com.qualenor.qualenor.NewInvoiceActivity;
import com.qualenor.qualenor.adapters.ClientsListAdapter;
import com.qualenor.qualenor.api.ApiRequestHandler;
import com.qualenor.qualenor.components.FicActivity;
import com.qualenor.qualenor.components.FicListDialog;
import com.qualenor.qualenor.components.FicRelativeLayout;
import com.qualenor.qualenor.models.FicClient;
import com.qualenor.qualenor.models.FicIvaValue;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ClientListLoadHandler extends ApiRequestHandler {
    final NewInvoiceActivity activity;
    /**
     * Belongs to the caller; it is cleared and refilled on each successful reply and is never
     * replaced.
     */
    final ArrayList clients;
    final FicListDialog dialog;

    public ClientListLoadHandler(NewInvoiceActivity activity, FicActivity ficActivity, FicRelativeLayout layout, ArrayList clients, FicListDialog dialog) {
        super(ficActivity, layout);
        this.activity = activity;
        this.clients = clients;
        this.dialog = dialog;
    }

    public final void onApiCanceled() {
    }

    /**
     * The message and both codes are ignored, and the list keeps whatever it held before.
     */
    public final void onApiError(String message, int code, int secondCode, boolean flag) {
        this.dialog.dismissLoading();
    }

    public final void onApiSuccess(JSONObject response) {
        try {
            // A reply without lista_clienti throws here, before the clear, so the old entries stay
            // in the list.
            JSONArray clientArray = response.getJSONArray("lista_clienti");
            this.clients.clear();

            for(int i = 0; i < clientArray.length(); ++i) {
                JSONObject clientJson = clientArray.getJSONObject(i);
                FicClient client = new FicClient();
                client.idCliente = JSONParser.getInt(clientJson, "id");
                client.nome = JSONParser.getString(clientJson, "nome");
                client.referente = JSONParser.getString(clientJson, "referente");
                client.indirizzo_via = JSONParser.getString(clientJson, "indirizzo_via");
                client.indirizzo_cap = JSONParser.getString(clientJson, "indirizzo_cap");
                client.indirizzo_citta = JSONParser.getString(clientJson, "indirizzo_citta");
                client.indirizzo_provincia = JSONParser.getString(clientJson, "indirizzo_provincia");
                client.indirizzo_extra = JSONParser.getString(clientJson, "indirizzo_extra");
                client.paese = JSONParser.getString(clientJson, "paese");
                client.mail = JSONParser.getString(clientJson, "mail");
                client.telefono = JSONParser.getString(clientJson, "tel");
                client.fax = JSONParser.getString(clientJson, "fax");
                client.piva = JSONParser.getString(clientJson, "piva");
                client.cf = JSONParser.getString(clientJson, "cf");
                client.terminePagamento = JSONParser.getInt(clientJson, "termini_pagamento");
                client.pagamentoFineMese = JSONParser.getBoolean(clientJson, "pagamento_fine_mese");
                // codIva is looked up in Fic.me.listaIva by matching val_iva_default, narrowed
                // from double to float, together with desc_iva_default.
                client.codIva = FicIvaValue.getCodFromValueAndDesc(Fic.me.listaIva, (float)JSONParser.getDouble(clientJson, "val_iva_default"), JSONParser.getString(clientJson, "desc_iva_default"));
                client.extras = JSONParser.getString(clientJson, "extra");
                this.clients.add(client);
            }

            ((ClientsListAdapter)this.dialog.getListView().getAdapter()).notifyDataSetChanged();
            return;
        } catch (JSONException e) {
            // If parsing fails partway, clients already added stay in the list and are shown.
            ((ClientsListAdapter)this.dialog.getListView().getAdapter()).notifyDataSetChanged();
            return;
        } finally {
            // Runs on every path out of this method, so the list stops showing as loading once a
            // reply has been handled.
            this.dialog.setListLoading(false);
        }

    }
}
