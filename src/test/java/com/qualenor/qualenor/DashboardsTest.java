/*
 * Robolectric tests of the dashboards in the Italian locale: the situation with its yearly figures
 * and charts, the analysis pies and the deadline tabs. Each test first creates documents on the
 * test server through the app's API with documento and acquisto. Each of these is at 22% VAT, with
 * its whole gross total due unpaid on one date. The test then signs in with entra and reads the
 * screens. Figures are checked as formatted texts, as chart data read by reflection, and as the
 * editors that tapping a deadline starts. Dates are built from ANNO, so the data always falls in
 * the current year or the previous one.
 */
package com.qualenor.qualenor;

import static com.qualenor.qualenor.App.MAIL;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.widget.ListView;

import com.dacer.androidcharts.LineView;
import com.dacer.androidcharts.PieView;
import com.qualenor.qualenor.models.FicInvoice;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "it-rIT")
public class DashboardsTest extends WithServer {

    /**
     * The current year, read once when the class loads; documents dated ANNO - 1 make up the
     * previous year.
     */
    static final int ANNO = Calendar.getInstance().get(Calendar.YEAR);

    /** An invoice (or other issued type) of one line at 22% VAT, its whole total due unpaid on scadenza. */
    int documento(String tipo, String numero, String data, double netto, String centro, String scadenza) throws Exception {
        // The year sent is the part of the dd/MM/yyyy date from index 6. The single payment is the
        // net times 1.22, so a net of 1000 is due as 1220.
        JSONObject d = new JSONObject().put("tipo_doc", tipo).put("anno", data.substring(6))
                .put("nome", "Bianchi Srl").put("numero", numero).put("data", data).put("valuta", "EUR").put("valuta_cambio", "1")
                .put("prezzi_ivati", false).put("centro_ricavo", centro)
                .put("lista_articoli", new JSONArray().put(new JSONObject().put("nome", "Consulenza").put("quantita", 1)
                        .put("prezzo_netto", netto).put("cod_iva", 0).put("ordine", 0)))
                .put("lista_pagamenti", new JSONArray().put(new JSONObject().put("importo", netto * 1.22)
                        .put("data_scadenza", scadenza).put("data_saldo", "").put("metodo", "not").put("termini_pagamento", 0)));
        // Returns the server's new_id so tests can compare it with the document the editor later
        // selects.
        return App.api(server, "app/docnuovo", d).getInt("new_id");
    }

    /**
     * Records a purchase of type spesa with VAT at 22% of the net and one unpaid payment of net ×
     * 1.22; for example, a net of 400 gives 88 VAT and 488 due. Returns its new_id.
     */
    int acquisto(String data, double netto, String centro, String scadenza) throws Exception {
        JSONObject s = new JSONObject().put("tipo_doc", "acquisti").put("anno", data.substring(6))
                .put("tipo", "spesa").put("nome", "Verdi Spa").put("data", data).put("importo_netto", netto)
                .put("importo_iva", netto * 0.22).put("centro_costo", centro).put("valuta", "EUR").put("valuta_cambio", 1)
                .put("lista_pagamenti", new JSONArray().put(new JSONObject().put("importo", netto * 1.22)
                        .put("data_scadenza", scadenza).put("data_saldo", "").put("metodo", "not").put("termini_pagamento", 0)));
        return App.api(server, "app/docnuovo", s).getInt("new_id");
    }

    /** Signs in and waits for the situation's figures. */
    Activity entra() throws Exception {
        Activity main = App.signedIn();
        // The credit counter is empty until the figures arrive, so a non-empty text marks the
        // screen as loaded.
        App.waitFor(() -> !App.text(main, R.id.crediti_id).isEmpty());
        return main;
    }

    /** The values a line chart was given for one line. */
    @SuppressWarnings("unchecked")
    static List<Integer> serie(LineView chart, int linea) throws Exception {
        // The list is read from a private field of LineView's superclass; each inner list holds
        // one line's values, one per month, starting at January.
        Field f = LineView.class.getSuperclass().getDeclaredField("dataLists");
        f.setAccessible(true);
        return ((List<List<Integer>>) f.get(chart)).get(linea);
    }

    /** Taps a pie at half its radius, at that angle (degrees clockwise from three o'clock). */
    static void tocca(PieView pie, double angolo) {
        // A quarter of the smaller side, which is half the radius when the pie fills that side: on
        // a 400×300 view r is 75, and angle 0 taps (275, 150). Angles grow clockwise because
        // screen y grows downward.
        float r = Math.min(pie.getWidth(), pie.getHeight()) / 4f;
        float x = pie.getWidth() / 2f + (float) (Math.cos(Math.toRadians(angolo)) * r);
        float y = pie.getHeight() / 2f + (float) (Math.sin(Math.toRadians(angolo)) * r);
        // A down and an up at the same point make one tap on the pie.
        pie.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        pie.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void situationShowsTheYearsFiguresAndReloadsTheOtherYearWhenThePhoneDrawerCloses() throws Exception {
        documento("fatture", "1", "15/02/" + ANNO, 1000, "Web", "15/12/" + ANNO);
        acquisto("10/03/" + ANNO, 400, "Ufficio", "10/12/" + ANNO);
        documento("fatture", "1", "15/05/" + (ANNO - 1), 500, "Web", "15/06/" + (ANNO - 1));
        Activity main = entra();
        // Invoice net 1000 and purchase net 400 give a profit of 600 and a ROS of 600 / 1000 =
        // 60.0%; the previous year's invoice does not count.
        assertEquals(Arrays.asList("Fatturato", "1.000 €", "Costi", "400 €", "Utile", "600 €", "ROS", "60,0 %"),
                App.visibleTexts(main).subList(0, 8));
        assertEquals("1 scadenza", App.text(main, R.id.crediti_id));
        assertEquals("1 scadenza", App.text(main, R.id.debiti_id));
        SituationView s = SituationView.currentIstance;
        // February is index 1 and March is index 2: revenue is 1000 in February and costs are 400
        // in March, and lineView2's line is their difference per month.
        assertEquals(Arrays.asList(0, 1000, 0, 0), serie(s.lineView, 0).subList(0, 4));
        assertEquals(Arrays.asList(0, 0, 400, 0), serie(s.lineView, 1).subList(0, 4));
        assertEquals(Arrays.asList(0, 1000, -400, 0), serie(s.lineView2, 0).subList(0, 4));

        // Opens the phone's drawer; the year label changes at once, but the figures stay those of
        // the current year while the drawer is open.
        shadowOf(main).clickMenuItem(android.R.id.home);
        App.click(main, R.id.yearPrev);
        assertEquals("Anno " + (ANNO - 1), App.text(main, R.id.tabAnno));
        assertEquals("1.000 €", App.visibleTexts(main).get(1));
        // Closing the drawer reloads the chosen year, which has only the 500 invoice: no costs, a
        // ROS of 100% and no debts.
        main.onBackPressed();
        App.waitFor(() -> App.visibleTexts(main).contains("500 €"));
        assertEquals(Arrays.asList("Fatturato", "500 €", "Costi", "0 €", "Utile", "500 €", "ROS", "100,0 %"),
                App.visibleTexts(main).subList(0, 8));
        assertEquals("Nessuno", App.text(main, R.id.debiti_id));
    }

    @Test
    @Config(qualifiers = "it-rIT-sw800dp-w1280dp-h800dp-land")
    public void analysisShowsQuartersAndCentresAndReloadsAtOnceWhenTheTabletYearChanges() throws Exception {
        // This year's revenue nets are invoices of 1000 in Q1 and 3000 in Q3, minus a credit note
        // of 1000 in Q3, for 3000 in all; by centre, Web has 1000 and Negozio 2000.
        documento("fatture", "1", "15/02/" + ANNO, 1000, "Web", "15/12/" + ANNO);
        documento("fatture", "2", "20/08/" + ANNO, 3000, "Negozio", "15/12/" + ANNO);
        documento("ndc", "1", "25/08/" + ANNO, 1000, "Negozio", "15/12/" + ANNO);
        acquisto("10/03/" + ANNO, 400, "Ufficio", "10/12/" + ANNO);
        documento("fatture", "1", "15/05/" + (ANNO - 1), 500, "Web", "15/06/" + (ANNO - 1));
        Activity main = entra();
        App.click(main, R.id.analisi);
        App.waitFor(() -> AnalisiView.currentIstance != null && AnalisiView.currentIstance.data != null);
        AnalisiView v = AnalisiView.currentIstance;
        // Each tap angle is chosen to land in the slice that the following assertions name. Q1
        // holds 1000 of 3000, which is 33.33%.
        tocca(v.qfChart, -60);
        assertEquals("Fatturato Q1", App.text(main, R.id.analisiQFTitle));
        assertEquals("1.000,00€ (33,33%)", App.text(main, R.id.analisiQFValue));
        assertEquals("Gen: 0,00€\nFeb: 1.000,00€\nMar: 0,00€", App.text(main, R.id.analisiQFDetail));
        tocca(v.qcChart, 0);
        // The only cost is the 400 purchase, so its quarter holds 100%.
        assertEquals("400,00€ (100%)", App.text(main, R.id.analisiQCValue));
        tocca(v.crChart, 90);
        // Negozio nets 3000 − 1000 = 2000, two thirds of the 3000 revenue.
        assertEquals(Arrays.asList("Centro di ricavo", "Negozio", "2.000,00€ (66,67%)"), Arrays.asList(App.text(main, R.id.analisiCRTitle),
                App.text(main, R.id.analisiCRValue), App.text(main, R.id.analisiCRDetail)));
        tocca(v.ccChart, 0);
        assertEquals("Ufficio", App.text(main, R.id.analisiCCValue));

        // On the tablet layout, changing the year reloads at once, and the reload resets the
        // quarter panel to its prompt, which the wait checks.
        App.click(main, R.id.yearPrev);
        App.waitFor(() -> App.text(main, R.id.analisiQFValue).equals("Seleziona un trimestre"));
        tocca(v.qfChart, 135);
        assertEquals("Fatturato Q2", App.text(main, R.id.analisiQFTitle));
        // Last year has only the 500 invoice of May, so Q2 holds all of it.
        assertEquals("500,00€ (100%)", App.text(main, R.id.analisiQFValue));
        App.click(main, R.id.yearNext);
        App.waitFor(() -> App.text(main, R.id.analisiQFValue).equals("Seleziona un trimestre"));
        tocca(v.qfChart, -60);
        assertEquals("1.000,00€ (33,33%)", App.text(main, R.id.analisiQFValue));
    }

    /** Taps a row of a deadlines tab and returns the editor it starts. */
    static Intent apri(Activity main, int tab, int riga) {
        // The tab's list is the view with id recycler_view inside the step fragment view that
        // ScadenzeView gives for that index.
        ListView lista = (ListView) ScadenzeView.currentIstance.getStepFragmentView(tab).findViewById(R.id.recycler_view);
        shadowOf(lista).performItemClick(riga);
        // Returns null when the tap started no activity.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void deadlineCountersOpenTheTabsWhoseRowsOpenTheEditors() throws Exception {
        // The invoice id and the purchase id are kept to compare with what the editors select.
        int fattura = documento("fatture", "1", "15/02/" + ANNO, 1000, "Web", "15/12/" + ANNO);
        documento("ndc", "1", "20/02/" + ANNO, 100, "Web", "20/11/" + ANNO);
        documento("proforma", "1", "20/02/" + ANNO, 100, "Web", "01/12/" + ANNO);
        int spesa = acquisto("10/03/" + ANNO, 400, "Ufficio", "10/12/" + ANNO);
        Activity main = entra();
        App.click(main, R.id.altro_id);
        App.waitFor(() -> App.visibleTexts(main).contains("- Pagare F24"));
        // The first quarter's VAT is 220 on the invoice, less 22 on the credit note and 88 on the
        // purchase, which gives 110; the pro forma adds nothing.
        assertTrue(App.visibleTexts(main).containsAll(Arrays.asList("IVA 1\u00b0 trimestre " + ANNO, "16/05/" + ANNO, "110,00 €")));
        // The F24 row of tab 2 starts no editor.
        assertNull(apri(main, 2, 0));

        main.onBackPressed();
        App.click(main, R.id.debiti_id);
        App.waitFor(() -> App.visibleTexts(main).contains("- Verdi Spa"));
        // The credit note is listed among the debts at 100 × 1.22 = 122, and the purchase at 400 ×
        // 1.22 = 488.
        assertTrue(App.visibleTexts(main).containsAll(Arrays.asList("Nota di credito n. 1", "20/11/" + ANNO, "122,00 €", "488,00 €")));
        // Row 1 of the debts tab is the purchase, as the assertions below show, and it opens the
        // expense editor in edit mode with caller scadenze; row 0 is the credit note.
        Intent editor = apri(main, 1, 1);
        assertEquals(NewExpenseActivity.class.getName(), editor.getComponent().getClassName());
        assertTrue(editor.getBooleanExtra("modifica", false));
        assertEquals("scadenze", editor.getStringExtra("caller"));
        assertEquals(spesa, Fic.me.selectedExpense.id);
        assertEquals("spesa", Fic.me.selectedExpense.tipo);
        apri(main, 1, 0);
        assertEquals(FicInvoice.FicInvoiceType.NOTA_CREDITO, Fic.me.selectedInvoice.tipo_documento);

        main.onBackPressed();
        App.click(main, R.id.crediti_id);
        App.waitFor(() -> App.visibleTexts(main).contains("- Bianchi Srl"));
        // Among the credits, row 0 is the pro forma and row 1 is the invoice, which opens the
        // invoice editor.
        apri(main, 0, 0);
        assertEquals(FicInvoice.FicInvoiceType.PRO_FORMA, Fic.me.selectedInvoice.tipo_documento);
        editor = apri(main, 0, 1);
        assertEquals(NewInvoiceActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals("scadenze", editor.getStringExtra("caller"));
        assertEquals(fattura, Fic.me.selectedInvoice.id);
        assertEquals(FicInvoice.FicInvoiceType.FATTURA, Fic.me.selectedInvoice.tipo_documento);
    }

    @Test
    public void deadlinesThatFailToLoadShowTheErrorToast() throws Exception {
        Activity main = entra();
        // Sets the company's dataScadenza two days (2 × 86,400,000 ms) in the past; opening the
        // deadlines after that must show the generic error text.
        server.dati.aziendaDi(MAIL).dataScadenza = new Date(System.currentTimeMillis() - 2 * 86400000L);
        App.click(main, R.id.scadenze);
        App.waitFor(() -> App.visibleTexts(main).contains("Si è verificato un errore."));
    }
}
