/*
 * Rebuilds the shared client and supplier lists, Fic.me.listaClienti and Fic.me.listaFornitori,
 * from one API response and tells the ClientsView after each list is filled. Clients are parsed
 * and announced before suppliers, so a failure in the supplier array still leaves the new client
 * list in place. On any exception both notifications are sent again, so the view redraws with
 * whatever the lists hold at that moment. Errors and cancellation change nothing.
 */
package unnamed;

import com.qualenor.qualenor.ClientsView;
import com.qualenor.qualenor.Fic;
import com.qualenor.qualenor.JSONParser;
import com.qualenor.qualenor.api.ApiRequestHandler;
import com.qualenor.qualenor.components.FicActivity;
import com.qualenor.qualenor.components.FicRelativeLayout;
import com.qualenor.qualenor.models.FicClient;
import com.qualenor.qualenor.models.FicIvaValue;
import com.qualenor.qualenor.models.FicSupplier;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ClientsListHandler extends ApiRequestHandler {
    final ClientsView clientsView;

    public ClientsListHandler(ClientsView clientsView, FicActivity activity, FicRelativeLayout content) {
        super(activity, content);
        this.clientsView = clientsView;
    }

    /**
     * An API error leaves both lists as they were and sends no notification.
     */
    @Override
    public final void onApiError(String error, int id, int controllo, boolean chiudi) {
    }

    @Override
    public final void onApiSuccess(JSONObject r)
    {
        try
        {
            JSONArray listaClienti = r.getJSONArray("lista_clienti");
            // The list is emptied before parsing, not after, so if an entry fails at index 3 the
            // list keeps only entries 0 to 2.
            Fic.me.listaClienti.clear();
            for (int c=0; c<listaClienti.length(); c++)
            {
                JSONObject obj = listaClienti.getJSONObject(c);
                FicClient cliente = new FicClient();
                cliente.idCliente = JSONParser.getInt(obj, "id");
                cliente.nome = JSONParser.getString(obj, "nome");
                cliente.referente = JSONParser.getString(obj, "referente");
                cliente.indirizzo_via = JSONParser.getString(obj, "indirizzo_via");
                cliente.indirizzo_cap = JSONParser.getString(obj, "indirizzo_cap");
                cliente.indirizzo_citta = JSONParser.getString(obj, "indirizzo_citta");
                cliente.indirizzo_provincia = JSONParser.getString(obj, "indirizzo_provincia");
                cliente.indirizzo_extra = JSONParser.getString(obj, "indirizzo_extra");
                cliente.paese = JSONParser.getString(obj, "paese");
                cliente.mail = JSONParser.getString(obj, "mail");
                cliente.telefono = JSONParser.getString(obj, "tel");
                cliente.fax = JSONParser.getString(obj, "fax");
                cliente.piva = JSONParser.getString(obj, "piva");
                cliente.cf = JSONParser.getString(obj, "cf");
                // Payment terms and end-of-month payment exist only on clients; the supplier loop
                // below reads neither.
                cliente.terminePagamento = JSONParser.getInt(obj, "termini_pagamento");
                cliente.pagamentoFineMese = JSONParser.getBoolean(obj, "pagamento_fine_mese");
                // The VAT code is found by matching both the default rate, narrowed to float, and
                // its description against Fic.me.listaIva, so that list has to be loaded before
                // this response is handled.
                cliente.codIva = FicIvaValue.getCodFromValueAndDesc(Fic.me.listaIva, (float)JSONParser.getDouble(obj, "val_iva_default"), JSONParser.getString(obj, "desc_iva_default"));
                cliente.extras = JSONParser.getString(obj, "extra");

                Fic.me.listaClienti.add(cliente);
            }
            // Sent before suppliers are parsed, so the clients tab refreshes even if
            // "lista_fornitori" is missing and throws.
            clientsView.notifyClientsListUpdated();

            JSONArray listaFornitori = r.getJSONArray("lista_fornitori");
            // Cleared independently of the client list; a failure here can leave suppliers empty
            // while clients are already new.
            Fic.me.listaFornitori.clear();
            for (int c=0; c<listaFornitori.length(); c++)
            {
                JSONObject obj = listaFornitori.getJSONObject(c);
                // Suppliers get no payment terms or VAT code, unlike clients.
                FicSupplier fornitore = new FicSupplier();
                fornitore.idFornitore = JSONParser.getInt(obj, "id");
                fornitore.nome = JSONParser.getString(obj, "nome");
                fornitore.referente = JSONParser.getString(obj, "referente");
                fornitore.indirizzo_via = JSONParser.getString(obj, "indirizzo_via");
                fornitore.indirizzo_cap = JSONParser.getString(obj, "indirizzo_cap");
                fornitore.indirizzo_citta = JSONParser.getString(obj, "indirizzo_citta");
                fornitore.indirizzo_provincia = JSONParser.getString(obj, "indirizzo_provincia");
                fornitore.indirizzo_extra = JSONParser.getString(obj, "indirizzo_extra");
                fornitore.paese = JSONParser.getString(obj, "paese");
                fornitore.mail = JSONParser.getString(obj, "mail");
                fornitore.telefono = JSONParser.getString(obj, "tel");
                fornitore.fax = JSONParser.getString(obj, "fax");
                fornitore.piva = JSONParser.getString(obj, "piva");
                fornitore.cf = JSONParser.getString(obj, "cf");
                fornitore.extras = JSONParser.getString(obj, "extra");

                Fic.me.listaFornitori.add(fornitore);
            }
            clientsView.notifySuppliersListUpdated();
        } catch (Exception e) {
            // Reached when either array is missing or any entry fails; a view may be notified
            // twice if the failure came after the client notification, and it shows partly rebuilt
            // lists.
            clientsView.notifyClientsListUpdated();
            clientsView.notifySuppliersListUpdated();
        }
    }

    /**
     * Cancellation leaves both lists unchanged.
     */
    @Override
    public final void onApiCanceled() {

    }
}
