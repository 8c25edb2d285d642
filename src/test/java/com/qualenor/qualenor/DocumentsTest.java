/*
 * Robolectric tests of the editor for invoices and quotes, driven from the documents list. The
 * editor is a pager of steps: details at page 0, item rows at page 1, payment tranches at page 2,
 * and payment method and options at page 3, which quotes lack. The helpers open the editor from
 * the new-document menu or from a row's menu, fill item rows through their cell views, and press
 * Salva. save checks that a refused save shows its message, turns to the page at fault and stores
 * nothing on the server. Successful saves are checked both in the month's list and in the
 * documents the server stores under MAIL.
 */
package com.qualenor.qualenor;

import static com.qualenor.qualenor.App.MAIL;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.api.Piano;
import unnamed.InvoicesPagerAdapter;

@RunWith(RobolectricTestRunner.class)
public class DocumentsTest extends WithServer {

    Activity main;

    @Test
    public void createInvoiceAndFindItInItsMonth() throws Exception {
        main = App.signedIn();
        App.api(server, "clienti/nuovo", new JSONObject()
                .put("nome", "Bianchi Srl").put("indirizzo_citta", "Milano").put("paese", "Italia").put("cod_iva_default", -1));
        App.click(main, R.id.fatture);
        NewInvoiceActivity a = newDocument();
        for (int i = 0; i < 6; i++) a.mainLayout.currentToolTipClick();

        View details = a.getStepFragmentView(0);
        // The date cleared and typed again.
        TextView data = details.findViewById(R.id.newInvoiceData);
        String oggi = data.getText().toString();
        data.setText("");
        data.setText(oggi);
        details.findViewById(R.id.pickClientButton).performClick();
        App.waitFor(() -> App.dialog(a) != null && App.dialog(a).getView() != null);
        ListView clients = App.dialog(a).getView().findViewById(R.id.list_dialog_listview);
        App.waitFor(() -> clients.getAdapter().getCount() == 1);
        // The dialog lists only the client made above, and picking it fills the city from that
        // client.
        clients.performItemClick(null, 0, 0);
        assertEquals("Milano", App.text(details, R.id.newInvoiceCitta));

        // Page 1 holds the item rows; the first row's cell view exists only once the page is laid
        // out, hence the wait.
        a.pager.setCurrentItem(1, false);
        App.waitFor(() -> a.currentInvoice.lista_articoli.get(0).mCellView != null);
        // Two items at 100 on the default VAT code, which is 244 gross.
        item(a, 0, "Consulenza", "2", "100");
        last(a.articoliListView, R.id.layoutAggiungiArticolo).performClick();
        App.waitFor(() -> a.currentInvoice.lista_articoli.size() == 2 && a.currentInvoice.lista_articoli.get(1).mCellView != null);
        // The second row, 50 net, is then moved to the VAT code at index 1 of its spinner.
        item(a, 1, "Libro", "1", "50");
        ((Spinner) a.currentInvoice.lista_articoli.get(1).mCellView.findViewById(R.id.spinnerIva)).setSelection(1);

        // Tapping the total asks for a fresh total; with nets of 200 and 50, it must reach 299
        // gross, which is 244 for the first row and 55 for the second.
        App.click(a, R.id.totalInvoiceView);
        // Adding the second row asked for a total of the first alone; its answer may come first.
        App.waitFor(() -> a.currentTotal == 299);
        a.pager.setCurrentItem(2, false);
        App.waitFor(() -> a.currentInvoice.lista_pagamenti.get(0).mCellView != null);
        // The single payment tranche is filled with the whole total.
        assertEquals("299.00", App.text(a.currentInvoice.lista_pagamenti.get(0).mCellView, R.id.tranche_amount));
        App.press(a, "Salva");
        App.waitFor(() -> a.isFinishing() && InvoicesView.currentIstance.listaCorrente.size() == 1);
        List<String> texts = App.visibleTexts(main);
        // The list row shows the net 250.00 and the gross 299.00, and the month total names the
        // current month, read from getMonthNames at index Calendar.MONTH + 1.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Bianchi Srl", "1 fattura", "250.00 €", "Lordo: 299.00 €",
                "Totale " + InvoicesView.getMonthNames()[Calendar.getInstance().get(Calendar.MONTH) + 1])));
        JSONObject doc = server.dati.aziendaDi(MAIL).documenti.get(0);
        // The second row keeps the VAT code 1 chosen in the spinner, and the payment method keeps
        // its bank-transfer default.
        assertEquals(1, doc.getJSONArray("lista_articoli").getJSONObject(1).getInt("cod_iva"));
        assertEquals(299.0, doc.getJSONArray("lista_pagamenti").getJSONObject(0).getDouble("importo"), 0.001);
        assertEquals("Bonifico bancario", doc.getString("metodo_pagamento"));
    }

    static void item(NewInvoiceActivity a, int i, String nome, String quantita, String prezzo) {
        // Fills the name, quantity and price fields of item row i; the row's cell view must
        // already exist.
        View row = a.currentInvoice.lista_articoli.get(i).mCellView;
        ((TextView) row.findViewById(R.id.editNome)).setText(nome);
        ((TextView) row.findViewById(R.id.editQuantita)).setText(quantita);
        ((TextView) row.findViewById(R.id.editPrezzo)).setText(prezzo);
    }

    @Test
    public void savingChecksTheFormAndTakesTheServersTotal() throws Exception {
        main = App.signedIn();
        App.click(main, R.id.fatture);
        NewInvoiceActivity a = newDocument();
        for (int i = 0; i < 6; i++) a.mainLayout.currentToolTipClick();
        View details = a.getStepFragmentView(0), end = a.getStepFragmentView(3);
        // These three options stay hidden here, whereas editDuplicateAndDeleteAnInvoice sets the
        // PREMIUM plan and the PayPal option shows.
        for (int id : new int[]{R.id.newInvoiceShowSofort, R.id.newInvoiceShowPaypal, R.id.newInvoiceShowNotification})
            assertEquals(View.GONE, end.findViewById(id).getVisibility());

        // Each refused save names the first missing piece and turns to its page: first the client
        // name on page 0, then the number, also on page 0.
        save(a, "Nome cliente mancante", 0);
        ((TextView) details.findViewById(R.id.newInvoiceNome)).setText("Verdi");
        ((TextView) details.findViewById(R.id.newInvoiceNumeroFattura)).setText("");
        save(a, "Numero fattura mancante", 0);
        ((TextView) details.findViewById(R.id.newInvoiceNumeroFattura)).setText("7");

        a.pager.setCurrentItem(1, false);
        App.waitFor(() -> a.currentInvoice.lista_articoli.get(0).mCellView != null);
        // Deleting the only row, confirmed with Si, leaves no items, so the next save stops on
        // page 1.
        a.currentInvoice.lista_articoli.get(0).mCellView.findViewById(R.id.buttonElimina).performClick();
        App.choose(a, "Si");
        save(a, "Inserisci almeno un articolo", 1);
        last(a.articoliListView, R.id.layoutAggiungiArticolo).performClick();
        App.waitFor(() -> a.currentInvoice.lista_articoli.size() == 1 && a.currentInvoice.lista_articoli.get(0).mCellView != null);
        item(a, 0, "Consulenza", "1", "100");

        assertEquals("Bonifico bancario", App.text(end, R.id.newInvoicePagamentoNome));
        ((TextView) end.findViewById(R.id.newInvoicePagamentoNome)).setText("");
        // An empty payment method is caught on page 3.
        save(a, "Metodo di pagamento mancante", 3);
        ((TextView) end.findViewById(R.id.newInvoicePagamentoNome)).setText("Contanti");

        // With one row of 100 net, the gross is 122 but the tranche is empty, so the save fills in
        // the missing 122.00, turns to page 2 and waits for another Salva.
        save(a, "Mancavano ancora 122.00 €, ho corretto l'importo.", 2);
        assertEquals("122.00", App.text(a.currentInvoice.lista_pagamenti.get(0).mCellView, R.id.tranche_amount));
        App.press(a, "Salva");
        App.waitFor(() -> a.isFinishing());
        JSONObject doc = server.dati.aziendaDi(MAIL).documenti.get(0);
        assertEquals("7", doc.getString("numero"));
        assertEquals(122.0, doc.getJSONArray("lista_pagamenti").getJSONObject(0).getDouble("importo"), 0.001);
    }

    @Test
    public void editDuplicateAndDeleteAnInvoice() throws Exception {
        // The plan is set before sign-in, and the editor then shows the option with id
        // newInvoiceShowPaypal.
        server.dati.aziendaDi(MAIL).piano = Piano.PREMIUM;
        main = App.signedIn();
        String oggi = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
        App.api(server, "app/docnuovo", new JSONObject()
                .put("tipo_doc", "fatture").put("nome", "Rossi").put("numero", "1").put("data", oggi)
                .put("lista_articoli", new JSONArray().put(new JSONObject().put("nome", "Corso").put("quantita", 1).put("prezzo_netto", 100).put("cod_iva", 0)))
                .put("lista_pagamenti", new JSONArray().put(new JSONObject().put("importo", 122).put("data_scadenza", oggi).put("metodo", "not"))));
        // The server's stored documents, read again after each step.
        List<JSONObject> documenti = server.dati.aziendaDi(MAIL).documenti;
        App.click(main, R.id.fatture);

        NewInvoiceActivity a = fromRow(0, "Modifica");
        assertEquals(View.VISIBLE, a.getStepFragmentView(3).findViewById(R.id.newInvoiceShowPaypal).getVisibility());
        assertEquals("Rossi", App.text(a.getStepFragmentView(0), R.id.newInvoiceNome));
        ((TextView) a.getStepFragmentView(0).findViewById(R.id.newInvoiceNome)).setText("Rossi Spa");
        App.press(a, "Salva");
        App.waitFor(() -> a.isFinishing() && InvoicesView.currentIstance.listaCorrente.get(0).nome.equals("Rossi Spa"));
        // Editing replaces the stored document instead of adding one.
        assertEquals(1, documenti.size());

        NewInvoiceActivity d = fromRow(0, "Duplica");
        // The duplicate is given the next number, 2.
        assertEquals("2", App.text(d.getStepFragmentView(0), R.id.newInvoiceNumeroFattura));
        App.press(d, "Salva");
        App.waitFor(() -> d.isFinishing() && InvoicesView.currentIstance.listaCorrente.size() == 2);
        assertEquals(Arrays.asList("Rossi Spa", "Rossi Spa"), Arrays.asList(documenti.get(0).getString("nome"), documenti.get(1).getString("nome")));

        // Row 1 holds the first document, number 1, so after the deletion only number 2 is left on
        // the server.
        monthList().performItemClick(null, 1, 0);
        App.choose(main, "Elimina");
        App.choose(main, "Si");
        App.waitFor(() -> InvoicesView.currentIstance.listaCorrente.size() == 1);
        assertEquals(1, documenti.size());
        assertEquals("2", documenti.get(0).getString("numero"));
    }

    @Test
    public void quoteWithAScannedProduct() throws Exception {
        main = App.signedIn();
        // A product with code 8001 and a net price of 40, which the scan result below looks up.
        App.api(server, "app/prodottinuovo", new JSONObject()
                .put("cod", "8001").put("nome", "Manuale").put("prezzo_netto", 40).put("cod_iva", 0));
        App.click(main, R.id.preventivi);
        NewInvoiceActivity a = newDocument();
        // Quotes have three steps, one fewer than invoices.
        assertEquals(3, a.pager.getAdapter().getCount());
        ((TextView) a.getStepFragmentView(0).findViewById(R.id.newInvoiceNome)).setText("Neri");
        a.pager.setCurrentItem(1, false);
        last(a.articoliListView, R.id.layoutAggiungiDaDatabase).performClick();
        // Answers the database picker with result code 1 and the product code as result_string;
        // the new row then takes the product's name.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), 1, new Intent().putExtra("result_string", "8001"));
        App.waitFor(() -> a.currentInvoice.lista_articoli.size() == 1 && a.currentInvoice.lista_articoli.get(0).nome.equals("Manuale"));

        App.press(a, "Salva");
        App.waitFor(() -> a.isFinishing() && InvoicesView.currentIstance.listaCorrente.size() == 1);
        List<String> texts = App.visibleTexts(main);
        // 40 net on VAT code 0 gives 48.80 gross, and the server stores the type preventivi.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Neri", "1 preventivo", "40.00 €", "Lordo: 48.80 €")));
        assertEquals("preventivi", server.dati.aziendaDi(MAIL).documenti.get(0).getString("tipo"));
    }

    /** Opens the editor from a row of the current month's list through the row's menu. */
    NewInvoiceActivity fromRow(int row, String action) throws Exception {
        // An empty month still lists one row, the placeholder: wait for the documents themselves.
        App.waitFor(() -> InvoicesView.currentIstance != null && monthPage() != null && monthPage().fattureMese != null && monthPage().fattureMese.size() > row);
        monthList().performItemClick(null, row, 0);
        App.choose(main, action);
        NewInvoiceActivity a = App.started(main);
        // Both the loaded details and the last step must be ready before the caller reads the
        // form.
        App.waitFor(() -> a.detailsLoaded && a.getStepFragmentView(3) != null);
        return a;
    }

    static InvoicesView.InvoicesFragment monthPage() {
        InvoicesPagerAdapter adapter = (InvoicesPagerAdapter) InvoicesView.currentIstance.pager.getAdapter();
        // The fragment of the pager's current page, or null while the adapter has not yet created
        // it.
        return (InvoicesView.InvoicesFragment) adapter.fragments[InvoicesView.currentIstance.pager.getCurrentItem()];
    }

    static ListView monthList() {
        // Gives null when the page fragment does not exist yet, so waits can call it early.
        return monthPage() == null ? null : monthPage().myList;
    }

    /** Saves, expecting the message and the page it turns to; nothing is stored. */
    void save(NewInvoiceActivity a, String message, int page) throws Exception {
        App.press(a, "Salva");
        // The message is looked for among the activity's visible texts.
        App.waitFor(() -> App.visibleTexts(a).contains(message));
        assertEquals(page, a.pager.getCurrentItem());
        // This holds only while nothing has been stored yet, as in the tests that call it.
        assertTrue(server.dati.aziendaDi(MAIL).documenti.isEmpty());
    }

    NewInvoiceActivity newDocument() throws Exception {
        App.waitFor(() -> InvoicesView.currentIstance != null);
        shadowOf(main).clickMenuItem(R.id.action_invoice_new);
        NewInvoiceActivity a = App.started(main);
        // The editor is used only after its pager has become visible.
        App.waitFor(() -> a.pager.getVisibility() == View.VISIBLE);
        return a;
    }

    /** The view with that id in the list's last row, scrolled into sight. */
    static View last(ListView list, int id) throws Exception {
        // Selecting the last position scrolls it into view so its row exists as a child; the id is
        // then searched among the list's children.
        list.setSelection(list.getCount() - 1);
        App.waitFor(() -> list.findViewById(id) != null);
        return list.findViewById(id);
    }
}
