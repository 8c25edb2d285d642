/*
 * Robolectric tests of the purchases screen and the NewExpenseActivity editor against the test
 * server from WithServer. Data is seeded through App.api calls or written straight into the
 * server's purchase list, which purchases() returns for the MAIL company. A test opens the
 * purchases tab and starts an editor from the add menu or a row menu. It then types amounts,
 * clicks the total field so that currentTotal is computed, and saves. Finally it checks the stored
 * JSON, Fic.me.listaSpese and the texts of the month page reached through month().
 */
package com.qualenor.qualenor;

import static com.qualenor.qualenor.App.MAIL;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.qualenor.qualenor.components.FicListDialog;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import unnamed.ExpensesPagerAdapter;

@RunWith(RobolectricTestRunner.class)
public class PurchasesTest extends WithServer {

    /**
     * Today in the dd/MM/yyyy form that seed and the server data use; substring(6) of it is the
     * four-digit year.
     */
    static final String OGGI = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
    Activity main;

    @Before
    public void setUp() throws Exception {
        main = App.signedIn();
    }

    @Test
    public void recordAPurchaseByAmountsWithAPickedSupplier() throws Exception {
        // The supplier is created first so the picker has a row, and its new_id is kept to check
        // the stored id_fornitore.
        int fornitore = App.api(server, "fornitori/nuovo", new JSONObject().put("nome", "Ferramenta Bianchi")).getInt("new_id");
        openPurchases();
        NewExpenseActivity spesa = newPurchase("Spesa");
        App.click(spesa, R.id.expense_supplier);
        FicListDialog picker = listDialog(spesa);
        picker.getListView().performItemClick(null, 0, 0);
        assertEquals("Ferramenta Bianchi", App.text(spesa, R.id.expense_nome));
        App.type(spesa, R.id.expense_netto, "100");
        App.type(spesa, R.id.expense_iva, "22");
        // Clicking the total field computes it: a net of 100 plus VAT of 22 gives 122, and the
        // single payment then takes that whole total.
        App.click(spesa, R.id.expense_totale);
        App.waitFor(() -> spesa.currentTotal == 122);
        App.save(spesa);

        JSONObject s = purchases().get(0);
        assertEquals(fornitore, s.getInt("id_fornitore"));
        assertEquals(122, s.getDouble("importo_totale"), 0);
        assertEquals(122, s.getJSONArray("lista_pagamenti").getJSONObject(0).getDouble("importo"), 0);
        App.waitFor(() -> Fic.me.listaSpese.size() == 1);
        assertTrue(App.visibleTexts(main).contains("Ferramenta Bianchi"));
    }

    @Test
    public void recordAPurchaseByItemsWithAPickedProduct() throws Exception {
        // A product costing 2.5 with a net price of 4 and cod_iva 1, to be picked into an article
        // row.
        App.api(server, "app/prodottinuovo", new JSONObject().put("nome", "Viti").put("cod", "V1").put("costo", 2.5)
                .put("prezzo_netto", 4).put("cod_iva", 1).put("um", "pz"));
        openPurchases();
        NewExpenseActivity spesa = newPurchase("Spesa");
        App.type(spesa, R.id.expense_nome, "Ferramenta Bianchi");
        App.click(spesa, R.id.expense_articli);
        // Switching to items mode adds a first row whose view is read only once it exists.
        App.waitFor(() -> spesa.currentExpense.lista_articoli.get(0).mCellView != null);
        View riga = spesa.currentExpense.lista_articoli.get(0).mCellView;
        riga.findViewById(R.id.new_expense_row_product_search_button).performClick();
        listDialog(spesa).getListView().performItemClick(null, 0, 0);
        // Picking a product rebuilds the row's view, so the wait is for a view other than riga,
        // and the quantity is set on the new one.
        App.waitFor(() -> spesa.currentExpense.lista_articoli.get(0).mCellView != riga);
        ((TextView) spesa.currentExpense.lista_articoli.get(0).mCellView.findViewById(R.id.new_expense_row_product_quantity)).setText("4");
        App.click(spesa, R.id.expense_totale);
        // The row uses the cost, not the sale price: 4 × 2.5 = 10.0 net, plus 1.0 VAT as stored,
        // gives 11.
        App.waitFor(() -> spesa.currentTotal == 11);
        App.save(spesa);

        JSONObject s = purchases().get(0);
        JSONObject articolo = s.getJSONArray("lista_articoli").getJSONObject(0);
        assertEquals("V1 Viti pz 4.0 2.5 1", articolo.getString("codice") + " " + articolo.getString("nome") + " "
                + articolo.getString("um") + " " + articolo.getDouble("quantita") + " " + articolo.getDouble("prezzo_netto") + " " + articolo.getInt("cod_iva"));
        assertEquals("10.0 1.0 11.0", s.getDouble("importo_netto") + " " + s.getDouble("importo_iva") + " " + s.getDouble("importo_totale"));
    }

    @Test
    public void aReceivedCreditNoteCountsNegativeInTheMonthTotals() throws Exception {
        seed("Ferramenta Bianchi", "F12", 100, 22, OGGI);
        // Dated in June of the year before OGGI's, so it falls on a different month page from the
        // other purchases.
        seed("Studio Verdi", "7", 500, 110, "15/06/" + (Integer.parseInt(OGGI.substring(6)) - 1));
        openPurchases();
        NewExpenseActivity ndc = newPurchase("Nota di credito ricevuta");
        App.type(ndc, R.id.expense_nome, "Ferramenta Bianchi");
        App.type(ndc, R.id.expense_netto, "30");
        App.type(ndc, R.id.expense_iva, "6,60");
        App.click(ndc, R.id.expense_totale);
        // 30 + 6.60 = 36.6; the comma in "6,60" is taken as the decimal point.
        App.waitFor(() -> ndc.currentTotal == 36.6);
        App.save(ndc);

        assertEquals("ndc", purchases().get(2).getString("tipo"));
        App.waitFor(() -> Fic.me.listaSpese.size() == 3);
        List<String> texts = App.visibleTexts(main);
        // Today's month nets the credit note against the seeded purchase: 100 - 30 = 70 net and
        // 122 - 36.60 = 85.40 gross, over 2 documents.
        assertTrue(texts.toString(), texts.contains("70.00 €") && texts.contains("Lordo: 85.40 €") && texts.contains("2 documenti"));
        ListView list = month().myList;
        // Both documents are dated today, so the credit note row may come first or second; either
        // way it shows as negative.
        assertTrue(App.find(list.getAdapter().getView(0, null, list), "-36.60 €") != null
                || App.find(list.getAdapter().getView(1, null, list), "-36.60 €") != null);
        // Page 0 is expected to hold last year's purchase, whose gross is 500 + 110 = 610.
        ExpensesView.currentIstance.pager.setCurrentItem(0);
        App.waitFor(() -> month().rootView != null);
        assertEquals("Studio Verdi", month().speseMese.get(0).nome);
        assertEquals("Lordo: 610.00 €", App.text(month().rootView, R.id.totale_lordo_documenti));
    }

    @Test
    public void savingNeedsASupplierAndPaymentsThatAddUpToTheTotal() throws Exception {
        openPurchases();
        NewExpenseActivity spesa = newPurchase("Spesa");
        App.type(spesa, R.id.expense_netto, "50");
        App.click(spesa, R.id.expense_totale);
        App.waitFor(() -> spesa.currentTotal == 50);
        spesa.pager.setCurrentItem(2);
        App.press(spesa, "Salva");
        // A missing supplier sends the pager back to step 0, even from the payments step set just
        // before.
        assertEquals(0, spesa.pager.getCurrentItem());
        assertTrue(App.visibleTexts(spesa).contains("Nome fornitore mancante"));

        App.type(spesa, R.id.expense_nome, "Ferramenta Bianchi");
        TextView importo = spesa.currentExpense.lista_pagamenti.get(0).mCellView.findViewById(R.id.expense_tranche_row_paid_value);
        importo.setText("-5");
        App.press(spesa, "Salva");
        // A negative payment sends the pager to step 2, the payments step.
        assertEquals(2, spesa.pager.getCurrentItem());
        assertTrue(App.visibleTexts(spesa).contains("L'importo di un pagamento non può essere negativo"));

        importo.setText("40");
        App.press(spesa, "Salva");
        // The payment of 40 falls 10 short of the 50 total, so the editor raises it to 50.00 and
        // says so instead of saving; only the next save stores the purchase.
        App.waitFor(() -> importo.getText().toString().equals("50.00"));
        assertTrue(App.visibleTexts(spesa).contains("Mancavano ancora 10.00 €, ho corretto l'importo."));
        assertTrue(purchases().isEmpty());
        App.save(spesa);
        assertEquals(50, purchases().get(0).getDouble("importo_totale"), 0);
    }

    @Test
    public void editDuplicateAndDeleteAPurchase() throws Exception {
        int id = seed("Ferramenta Bianchi", "F12", 100, 22, OGGI);
        // purchases() gives the server's own objects, so the term is set on the stored payment
        // directly.
        purchases().get(0).getJSONArray("lista_pagamenti").getJSONObject(0).put("termini_pagamento", 30);
        openPurchases();
        App.waitFor(() -> Fic.me.listaSpese.size() == 1);
        NewExpenseActivity modifica = fromRowMenu("Modifica");
        modifica.pager.setCurrentItem(2);
        // Reaching the payments step and waiting for its row builds that view before the save.
        App.waitFor(() -> modifica.currentExpense.lista_pagamenti.get(0).mCellView != null);
        assertEquals("Ferramenta Bianchi F12 100.00", App.text(modifica, R.id.expense_nome) + " "
                + App.text(modifica, R.id.expense_numero_fattura) + " " + App.text(modifica, R.id.expense_netto));
        App.type(modifica, R.id.expense_netto, "200");
        App.type(modifica, R.id.expense_iva, "44");
        App.click(modifica, R.id.expense_totale);
        App.waitFor(() -> modifica.currentTotal == 244);
        App.save(modifica);
        assertEquals(1, purchases().size());
        // The same id and invoice number with the new total show that the edit updated the
        // purchase rather than adding one.
        assertEquals(id + " F12 244.0", purchases().get(0).getInt("id") + " " + purchases().get(0).getString("numero_fattura")
                + " " + purchases().get(0).getDouble("importo_totale"));
        // The payment keeps its 30-day term.
        assertEquals(30, purchases().get(0).getJSONArray("lista_pagamenti").getJSONObject(0).getInt("termini_pagamento"));

        // Waiting for the app's copy to show 244 makes sure Duplica copies the edited purchase;
        // the copy is stored with an empty invoice number.
        App.waitFor(() -> Fic.me.listaSpese.size() == 1 && Fic.me.listaSpese.get(0).importo_totale == 244);
        NewExpenseActivity duplica = fromRowMenu("Duplica");
        assertEquals("", App.text(duplica, R.id.expense_numero_fattura));
        App.save(duplica);
        assertEquals(2, purchases().size());
        assertEquals(" 244.0", purchases().get(1).getString("numero_fattura") + " " + purchases().get(1).getDouble("importo_totale"));

        App.waitFor(() -> Fic.me.listaSpese.size() == 2);
        clickRow();
        App.choose(main, "Elimina");
        App.choose(main, "Si");
        App.waitFor(() -> purchases().size() == 1 && Fic.me.listaSpese.size() == 1);
    }

    // ---- helpers

    /** Stores a purchase with one unpaid payment of its total, due today. */
    int seed(String nome, String numero, double netto, double iva, String data) throws Exception {
        // The year sent as anno is the yyyy part of data, and the payment is netto + iva, e.g. 100
        // + 22 = 122.
        return App.api(server, "app/docnuovo", new JSONObject().put("tipo_doc", "acquisti").put("anno", data.substring(6)).put("tipo", "spesa")
                .put("nome", nome).put("numero_fattura", numero).put("data", data).put("importo_netto", netto).put("importo_iva", iva)
                .put("lista_pagamenti", new JSONArray().put(new JSONObject().put("importo", netto + iva).put("data_scadenza", OGGI).put("metodo", "not"))))
                .getInt("new_id");
    }

    List<JSONObject> purchases() {
        return server.dati.aziendaDi(MAIL).acquisti;
    }

    void openPurchases() throws Exception {
        App.click(main, R.id.acquisti);
        App.waitFor(() -> ExpensesView.currentIstance != null);
    }

    NewExpenseActivity newPurchase(String tipo) throws Exception {
        shadowOf(main).clickMenuItem(R.id.action_expense);
        // tipo is the label picked in the dialog that the menu item opens, such as "Spesa" or
        // "Nota di credito ricevuta".
        App.choose(main, tipo);
        NewExpenseActivity a = App.started(main);
        // Waiting for step 0's view means callers can look up its fields by id right away.
        App.waitFor(() -> a.getStepFragmentView(0) != null);
        return a;
    }

    NewExpenseActivity fromRowMenu(String voce) throws Exception {
        clickRow();
        App.choose(main, voce);
        NewExpenseActivity a = App.started(main);
        // An existing purchase also needs detailsLoaded, so its fields are read only after its
        // details arrive.
        App.waitFor(() -> a.detailsLoaded && a.getStepFragmentView(0) != null);
        return a;
    }

    /** The page of the month on screen. */
    static ExpensesView.ExpensesFragment month() {
        ExpensesView view = ExpensesView.currentIstance;
        // The adapter's fragments array is indexed by the pager's current item.
        return (ExpensesView.ExpensesFragment) ((ExpensesPagerAdapter) view.pager.getAdapter()).fragments[view.pager.getCurrentItem()];
    }

    /** Taps the first row of the month on screen. */
    static void clickRow() {
        month().myList.performItemClick(null, 0, 0);
    }

    static FicListDialog listDialog(Activity a) throws InterruptedException {
        // Waits for rows as well as for the dialog type, so a performItemClick at position 0 has a
        // row to hit.
        App.waitFor(() -> App.dialog(a) instanceof FicListDialog && ((FicListDialog) App.dialog(a)).getListView().getAdapter().getCount() > 0);
        return (FicListDialog) App.dialog(a);
    }
}
