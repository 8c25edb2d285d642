/*
 * Tests the takings module: the base plan shows only an upgrade notice, while a PREMIUM plan lets
 * receipts be recorded, edited and deleted. Recording, editing and deleting all go through
 * NewReceiptActivity, and each change is checked against the monthly totals of the pager page
 * shown. openTakings sets the plan, signs in and waits for the current month's fragment. openNew
 * or open start the form from the menu or a list row, form waits until it is filled, and save
 * types the amount, presses Salva and waits until the form finishes and the main screen shows the
 * expected text.
 */
package com.qualenor.qualenor;

import static com.qualenor.qualenor.App.MAIL;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.AutoCompleteTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.DecimalFormat;

import standin.api.Piano;
import unnamed.ReceiptsPagerAdapter;

@RunWith(RobolectricTestRunner.class)
public class TakingsTest extends WithServer {

    @Test
    public void defaultPlanShowsTheUpgradeNotice() throws Exception {
        Activity main = App.signedIn();
        App.click(main, R.id.corrispettivi);
        assertTrue(App.visibleTexts(main).contains("È necessaria una licenza Premium per utilizzare il modulo dei corrispettivi.\n\n"
                + "Per maggiori informazioni accedi da PC alla sezione \"Licenze e piani\" del sito"));
        // Without the plan there is no Nuovo entry to start a receipt.
        assertFalse(App.visibleTexts(main).contains("Nuovo"));
    }

    @Test
    public void takingsAreRecordedEditedAndDeleted() throws Exception {
        Activity main = openTakings();
        record(main, "100");
        NewReceiptActivity second = openNew(main);
        // The protocol number follows the series: the default ricevute series already has #1, so
        // 2; scontrini has none yet, so 1.
        assertEquals("2", App.text(second, R.id.protocolloField));
        App.click(second, R.id.scontriniRadio);
        assertEquals("1", App.text(second, R.id.protocolloField));
        App.click(second, R.id.ricevuteRadio);
        assertEquals("2", App.text(second, R.id.protocolloField));
        save(main, second, "50", "2 corrispettivi");
        // Totals are 100 + 50 = 150, and gross is 150 × 1.22 = 183.
        assertEquals(euro(150), monthText(R.id.totale_mese));
        assertEquals("Lordo: " + euro(183), monthText(R.id.lordo_mese));

        // newest first: #2 (50) is row 0
        save(main, open(main, 0), "80", "Modifica eseguita con successo");
        // Editing row 0 from 50 to 80 gives 100 + 80 = 180 net and 180 × 1.22 = 219.6 gross.
        App.waitFor(() -> monthText(R.id.totale_mese).equals(euro(180)));
        assertEquals("Lordo: " + euro(219.6), monthText(R.id.lordo_mese));

        // Row 1 is the first receipt (100); once it is deleted, one receipt of 80, Ricevute #2, is
        // left.
        NewReceiptActivity first = open(main, 1);
        shadowOf(first).clickMenuItem(R.id.action_delete);
        App.choose(first, "Si");
        App.waitFor(() -> monthText(R.id.n_corrispettivi).equals("1 corrispettivo"));
        assertEquals(euro(80), monthText(R.id.totale_mese));
        assertTrue(App.visibleTexts(main).contains("Ricevute #2"));
    }

    @Test
    public void recordingNeedsAnAccountBesidesTheFixedOnes() throws Exception {
        // With the company's accounts cleared, starting a receipt shows a message instead of the
        // form.
        server.dati.aziendaDi(MAIL).conti.clear();
        Activity main = openTakings();
        shadowOf(main).clickMenuItem(R.id.action_receipt_new);
        App.waitFor(() -> App.visibleTexts(main).contains("Devi creare un conto nelle Impostazioni prima di poter registrare un nuovo corrispettivo."));
        // No activity was started, so the form never opened.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    Activity openTakings() throws Exception {
        // The module needs the PREMIUM plan, set on the server before sign-in.
        server.dati.aziendaDi(MAIL).piano = Piano.PREMIUM;
        Activity main = App.signedIn();
        App.click(main, R.id.corrispettivi);
        App.waitFor(() -> ReceiptsView.currentIstance != null && month() != null);
        return main;
    }

    void record(Activity main, String amount) throws Exception {
        save(main, openNew(main), amount, "Corrispettivo aggiunto con successo");
    }

    NewReceiptActivity openNew(Activity main) throws Exception {
        shadowOf(main).clickMenuItem(R.id.action_receipt_new);
        return form(main);
    }

    NewReceiptActivity open(Activity main, int row) throws Exception {
        // Clicks by position with no row view; row 0 is the newest receipt.
        month().myList.performItemClick(null, row, 0);
        return form(main);
    }

    /** The started form, once app/corrinfo has filled it (the revenue centres' dropdown is set last). */
    static NewReceiptActivity form(Activity main) throws Exception {
        NewReceiptActivity a = App.started(main);
        App.waitFor(() -> ((AutoCompleteTextView) a.findViewById(R.id.centroRicavoField)).getAdapter() != null);
        return a;
    }

    /** Types the amount in the first row, saves and waits for the main screen to show the text. */
    void save(Activity main, NewReceiptActivity a, String amount, String shown) throws Exception {
        App.type(a, R.id.item_price, amount);
        App.press(a, "Salva");
        // Waits for both the form finishing and the confirmation text, so the totals read next are
        // up to date.
        App.waitFor(() -> a.isFinishing() && App.visibleTexts(main).contains(shown));
    }

    static CorrispettiviFragment month() {
        ReceiptsPagerAdapter adapter = (ReceiptsPagerAdapter) ReceiptsView.currentIstance.pager.getAdapter();
        // The adapter's fragments array is indexed by the pager's current item, the month on
        // screen.
        return (CorrispettiviFragment) adapter.fragments[ReceiptsView.currentIstance.pager.getCurrentItem()];
    }

    static String monthText(int id) {
        return App.text(month().rootView, id);
    }

    static String euro(double amount) {
        // Two decimals with grouping and separators of the default locale; with a point separator
        // 219.6 gives "219.60 €".
        return new DecimalFormat(",##0.00").format(amount) + " €";
    }
}
