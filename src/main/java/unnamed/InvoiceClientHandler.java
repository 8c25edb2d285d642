/*
 * Completes the client step of an invoice being built from speech. The server's reply fills the
 * invoice's client name, address, country and tax codes, and a FicClient is built from the same
 * fields plus the payment terms. The first payment tranche then gets the client's payment term and
 * the first line item the client's default VAT code. Finally the client is stored in
 * NewInvoiceActivity.currentClient and the speech engine continues building the invoice. Errors
 * and cancels are ignored.
 */
package unnamed;

import com.qualenor.qualenor.Fic;
import com.qualenor.qualenor.NewInvoiceActivity;
import com.qualenor.qualenor.SpeechEngine;
import com.qualenor.qualenor.adapters.InvoiceTrancheListAdapter;
import com.qualenor.qualenor.api.ApiRequestHandler;
import com.qualenor.qualenor.components.FicActivity;
import com.qualenor.qualenor.models.FicClient;
import com.qualenor.qualenor.models.FicInvoice;
import com.qualenor.qualenor.models.FicInvoiceTranche;
import com.qualenor.qualenor.models.FicIvaValue;
import com.qualenor.qualenor.speech.Sentence;

import org.json.JSONObject;

public final class InvoiceClientHandler extends ApiRequestHandler {
    final FicInvoice invoice;

    public InvoiceClientHandler(FicActivity parent, FicInvoice invoice) {
        super(parent);
        this.invoice = invoice;
    }

    @Override
    public final void onApiSuccess(JSONObject json) {
        SpeechEngine.setCustomerName(json.optString("nome_cliente"));
        this.invoice.id_cliente = Integer.parseInt(json.optString("id_cliente"));

        // Id 0 means no client matched, so the spoken name goes through Sentence.capitalize; a
        // known client keeps the name as the engine returned it.
        if(invoice.id_cliente == 0)
            invoice.nome = Sentence.capitalize(SpeechEngine.getCustomerName());
        else
            invoice.nome = SpeechEngine.getCustomerName();

        invoice.indirizzo_via = json.optString("indirizzo_via");
        invoice.indirizzo_cap = json.optString("indirizzo_cap");
        invoice.indirizzo_citta = json.optString("indirizzo_citta");
        invoice.indirizzo_provincia = json.optString("indirizzo_provincia");
        invoice.indirizzo_extra = json.optString("indirizzo_extra");
        invoice.paese = json.optString("paese");
        // A reply without a country leaves paese at length zero, and the invoice then falls back
        // to Italia.
        if(invoice.paese.length() == 0)
            invoice.paese = "Italia";

        invoice.piva = json.optString("piva");
        invoice.cf = json.optString("cf");

        new FicClient();
        FicClient client = new FicClient();

        //copy cliente from invoice
        client.idCliente = invoice.id_cliente;
        client.nome = invoice.nome;
        client.indirizzo_via = invoice.indirizzo_via;
        client.indirizzo_cap = invoice.indirizzo_cap;
        client.indirizzo_citta = invoice.indirizzo_citta;
        client.indirizzo_provincia = invoice.indirizzo_provincia;
        client.indirizzo_extra = invoice.indirizzo_extra;
        client.paese = invoice.paese;
        client.piva = invoice.piva;
        client.cf = invoice.cf;
        client.terminePagamento = json.optInt("termini_pagamento");
        client.pagamentoFineMese = json.optBoolean("pagamento_fine_mese");

        //set termini pagamento
        FicInvoiceTranche tranche = invoice.lista_pagamenti.get(0);
        // End-of-month payment is encoded as a negative term: termini_pagamento 30 with
        // pagamento_fine_mese true passes -30 to setTerminiPagamento, while false passes 30.
        int multi = (client.pagamentoFineMese ? -1 : 1);
        InvoiceTrancheListAdapter.setTerminiPagamento(tranche, multi * client.terminePagamento);

        //set default iva
        client.codIva = FicIvaValue.getCodFromValueAndDesc(Fic.me.listaIva, (float) json.optDouble("val_iva_default"), json.optString("desc_iva_default"));
        // The default VAT code is looked up in the global VAT list by value (narrowed to float)
        // and description. Like the tranche above, this uses entry 0, so the invoice must already
        // hold at least one payment tranche and one line item, or get(0) throws.
        invoice.lista_articoli.get(0).cod_iva = client.codIva;

        // The client is stored before createInvoiceFromSpeech runs, so the invoice screen's
        // current client already reflects these values.
        NewInvoiceActivity.currentClient = client; //salva modifica cliente
        SpeechEngine.printComando();
        SpeechEngine.createInvoiceFromSpeech(invoice);
    }

    @Override
    public final void onApiError(String error, int errorCode, int requestCode, boolean didCancel) {

    }

    @Override
    public final void onApiCanceled() {

    }
}
