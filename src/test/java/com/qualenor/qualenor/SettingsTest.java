/*
 * Tests the settings screen end to end under Robolectric, against the server inherited from
 * WithServer. Each test signs in through App, opens the settings view from the drawer and works
 * its tabs. It then checks the company record held in server.dati rather than the screen alone.
 * The helpers share the static SettingsView.currentIstance: open waits until it exists with its
 * settings loaded and tab 0 built, tab switches tabs and waits for the tab's root view, and row
 * scrolls a tab's list to find a row by one view's text. Saves happen asynchronously, so each
 * check on server data first waits with App.waitFor for a condition that holds once the save has
 * reached the server.
 */
package com.qualenor.qualenor;

import static com.qualenor.qualenor.App.MAIL;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.api.Azienda;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends WithServer {

    /**
     * Activity from the latest launch, used for drawer clicks and for finding dialogs in answer.
     */
    Activity main;

    /**
     * Reads the signed-in mail's company straight from the server data, so assertions see what was
     * stored, not what the form still shows.
     */
    Azienda azienda() {
        return server.dati.aziendaDi(MAIL);
    }

    /** Signs in (by mail, or by the account id for assistance mode) and opens Impostazioni from the drawer. */
    void open(String login) throws Exception {
        main = App.launch();
        App.signIn(main, login, "segreta1");
        App.click(main, R.id.impostazioni);
        // All three conditions are needed: the view instance, its loaded settings and tab 0's root
        // view, which the tests read right after open without calling tab(0) first.
        App.waitFor(() -> SettingsView.currentIstance != null && SettingsView.currentIstance.currentSettings != null
                && SettingsView.currentIstance.rootViews[0] != null);
    }

    /** Shows the tab and returns its view. */
    static View tab(int n) throws InterruptedException {
        SettingsView.currentIstance.setTab(n);
        // rootViews[n] is filled once that tab's view exists; waiting on it keeps the following
        // findViewById calls off a null root.
        App.waitFor(() -> SettingsView.currentIstance.rootViews[n] != null);
        return SettingsView.currentIstance.rootViews[n];
    }

    static TextView text(View root, int id) {
        return (TextView) root.findViewById(id);
    }

    /** The row on screen in that tab's list that shows the view with that id and text, scrolling down to it. */
    static View row(int n, int id, String value) throws InterruptedException {
        // The tab index picks the list id: tab 3 uses listLeft, tab 2 listView, and any other tab
        // (4 and 5 here) listViewApi.
        ListView list = (ListView) tab(n).findViewById(n == 3 ? R.id.listLeft : n == 2 ? R.id.listView : R.id.listViewApi);
        // A ListView holds child views only for rows on screen, so each position is selected to
        // bring it into view before the visible children are scanned.
        for (int p = 0; p < list.getCount(); p++) {
            list.setSelection(p);
            App.waitFor(() -> true);
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                // Rows without that view id are skipped; the match is on exact text, so an empty
                // value finds a newly added blank row.
                if (row.findViewById(id) != null && value.equals(text(row, id).getText().toString())) return row;
            }
        }
        // Null when no row matches, which the tests use to assert that a row has gone.
        return null;
    }

    @Test
    public void billingDataAndFiscalProfileAreSavedAndShownAgain() throws Exception {
        open(MAIL);
        View billing = tab(0);
        // The billing name is filled from the server before anything is typed.
        assertEquals("Mario Rossi", text(billing, R.id.settings_s1_nome_edit).getText().toString());
        text(billing, R.id.settings_s1_nome_edit).setText("Rossi Srl");
        text(billing, R.id.settings_s1_piva_edit).setText("01234567890");
        billing.findViewById(R.id.doSave).performClick();
        // Waits on the name field alone; the tax number and country are checked only after it,
        // since they go in the same save.
        App.waitFor(() -> azienda().fatturazione.optString("nome").equals("Rossi Srl"));
        assertEquals("01234567890", azienda().fatturazione.optString("piva"));
        // The country is never typed here, so it is saved from whatever the form already held.
        assertEquals("Italia", azienda().fatturazione.optString("paese"));

        View fiscal = tab(1);
        // Radio a is expected to be stored as tipo_impresa libero_professionista.
        fiscal.findViewById(R.id.profilo_tipo_radio_a).performClick();
        text(fiscal, R.id.settings_s2_ritenuta_acconto_edit).setText("20");
        text(fiscal, R.id.settings_s2_cassa_previdenziale_valore_edit).setText("4");
        fiscal.findViewById(R.id.doSaveFiscal).performClick();
        App.waitFor(() -> azienda().profiloFiscale.optString("tipo_impresa").equals("libero_professionista"));
        // Typed text is stored as a number: "20" becomes 20.0.
        assertEquals(20.0, azienda().profiloFiscale.getDouble("ritenuta_acconto"), 0);
        assertEquals(4.0, azienda().profiloFiscale.getDouble("cassa_previdenziale_valore"), 0);

        // Wipe what was typed; the reload fills it again from the server.
        text(billing, R.id.settings_s1_nome_edit).setText("");
        text(fiscal, R.id.settings_s2_ritenuta_acconto_edit).setText("");
        // Switching to radio c happens only on screen; the reload must put radio a back.
        fiscal.findViewById(R.id.profilo_tipo_radio_c).performClick();
        // Clicking the drawer entry again reloads the settings. The test keeps using the old
        // billing and fiscal references, so the same views are expected to be refilled.
        App.click(main, R.id.impostazioni);
        App.waitFor(() -> text(billing, R.id.settings_s1_nome_edit).getText().toString().equals("Rossi Srl"));
        assertEquals("01234567890", text(billing, R.id.settings_s1_piva_edit).getText().toString());
        // The withholding comes back as "20", not "20.0".
        assertEquals("20", text(fiscal, R.id.settings_s2_ritenuta_acconto_edit).getText().toString());
        assertTrue(((RadioButton) fiscal.findViewById(R.id.profilo_tipo_radio_a)).isChecked());
    }

    @Test
    public void topicsAreSavedAndSupportOpensOutsideAssistanceMode() throws Exception {
        open(MAIL);
        ((CompoundButton) row(2, R.id.check_button, "Scadenze F24").findViewById(R.id.check_button)).setChecked(false);
        tab(2).findViewById(R.id.doSaveNotifiche).performClick();
        App.waitFor(() -> !azienda().notifiche.isEmpty());
        // The first value of the server's notifiche map is the topic list: f24 is gone while
        // scadenziario is still there.
        assertFalse(azienda().notifiche.values().iterator().next().contains("f24"));
        assertTrue(azienda().notifiche.values().iterator().next().contains("scadenziario"));
        App.click(main, R.id.contattaci);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // Outside assistance mode the contact entry opens a dialog whose message contains the
        // configured app id text.
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("YOUR_NORVENO_APP_ID"));
    }

    @Test
    public void assistanceModeRefusesTopicsAndSupport() throws Exception {
        // Passing the user's numeric id instead of the mail signs in in assistance mode, as the
        // next line asserts.
        open("" + server.dati.utente(MAIL).id);
        assertTrue(FicPreferences.privateMode);
        ((CompoundButton) row(2, R.id.check_button, "Scadenze F24").findViewById(R.id.check_button)).setChecked(false);
        tab(2).findViewById(R.id.doSaveNotifiche).performClick();
        // In assistance mode the save shows a refusal text instead of reaching the server.
        App.waitFor(() -> App.visibleTexts(main).contains("Le notifiche non sono attive in modalità assistenza."));
        assertTrue(azienda().notifiche.isEmpty());
        App.click(main, R.id.contattaci);
        // No dialog is opened at all for contact in this mode.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void accountsAreAddedRenamedAndDeleted() throws Exception {
        open(MAIL);
        // Tab 4 lists the accounts; its add row is found by its Aggiungi conto label.
        row(4, R.id.current_account_add, "Aggiungi conto").findViewById(R.id.current_account_add).performClick();
        // The added row starts with an empty name, so it is found by matching "".
        View nuovo = row(4, R.id.account_name, "");
        text(nuovo, R.id.account_name).setText("Banca Uno");
        nuovo.findViewById(R.id.current_account_name_save).performClick();
        App.waitFor(() -> conti().contains("Banca Uno"));

        View riga = row(4, R.id.account_name, "Banca Uno");
        text(riga, R.id.account_name).setText("Banca Due");
        riga.findViewById(R.id.current_account_name_save).performClick();
        App.waitFor(() -> conti().contains("Banca Due") && !conti().contains("Banca Uno"));

        // Renamed as an existing account, it is merged into that one and its row goes.
        riga = row(4, R.id.account_name, "Banca Due");
        text(riga, R.id.account_name).setText("Cassa");
        riga.findViewById(R.id.current_account_name_save).performClick();
        // Before this the server held Cassa and Banca Due; after the merge only one account
        // remains.
        App.waitFor(() -> azienda().conti.size() == 1);
        assertEquals(null, row(4, R.id.account_name, "Banca Due"));

        row(4, R.id.account_name, "Cassa").findViewById(R.id.delete_current_account).performClick();
        // Deleting asks for confirmation, and nothing is removed until Si is chosen.
        answer("Vuoi eliminare questo conto?", "Si");
        App.waitFor(() -> azienda().conti.isEmpty());
        assertEquals(null, row(4, R.id.account_name, "Cassa"));
    }

    /** Answers in the app's dialog that asks that question (sign-in may leave another dialog open behind it). */
    void answer(String question, String choice) throws InterruptedException {
        // Matches the dialog by its question, so an older dialog left open by sign-in is not the
        // one answered.
        App.waitForDialog(main, question);
        App.choose(main, choice);
    }

    String conti() {
        // The list's string form lets tests check names with contains, as substrings.
        return azienda().conti.toString();
    }

    @Test
    public void paymentMethodsAreAddedRenamedAndDeleted() throws Exception {
        open(MAIL);
        // Tab 5 lists payment methods; its add row is found by the Aggiungi label.
        row(5, R.id.add_icon, "Aggiungi").findViewById(R.id.add_icon).performClick();
        View nuovo = row(5, R.id.metodo_nome, "");
        text(nuovo, R.id.metodo_nome).setText("Assegno");
        // campo1 and desc1 are a field label and its value; both are expected in the stored
        // method.
        text(nuovo, R.id.campo1).setText("Intestato a");
        text(nuovo, R.id.desc1).setText("Mario Rossi");
        nuovo.findViewById(R.id.conferma_button).performClick();
        App.waitFor(() -> metodi().contains("Assegno"));
        assertTrue(metodi().contains("Mario Rossi"));

        View riga = row(5, R.id.metodo_nome, "Assegno");
        text(riga, R.id.metodo_nome).setText("Assegno circolare");
        riga.findViewById(R.id.conferma_button).performClick();
        App.waitFor(() -> metodi().contains("Assegno circolare"));

        row(5, R.id.metodo_nome, "Assegno circolare").findViewById(R.id.elimina_button).performClick();
        answer("Vuoi eliminare questo metodo di pagamento?", "Si");
        // Absence of "Assegno" as a substring also covers "Assegno circolare", the renamed method.
        App.waitFor(() -> !metodi().contains("Assegno"));
        assertEquals(null, row(5, R.id.metodo_nome, "Assegno circolare"));
    }

    String metodi() {
        return azienda().metodi.toString();
    }

    @Test
    public void aHiddenMenuItemStaysHidden() throws Exception {
        open(MAIL);
        assertEquals(View.VISIBLE, main.findViewById(R.id.preventivi).getVisibility());
        ((CompoundButton) row(3, R.id.check_button, "Preventivi").findViewById(R.id.check_button)).setChecked(false);
        assertEquals(View.GONE, main.findViewById(R.id.preventivi).getVisibility());
        // Left and opened again, the Menu tab builds its list anew.
        View menu = tab(3);
        tab(0);
        SettingsView.currentIstance.setTab(3);
        // Keeps the old root, leaves the tab and comes back, then waits for a different root
        // object, which proves the list was rebuilt rather than reused.
        App.waitFor(() -> SettingsView.currentIstance.rootViews[3] != menu);
        assertFalse(((CompoundButton) row(3, R.id.check_button, "Preventivi").findViewById(R.id.check_button)).isChecked());

        // A fresh launch must still hide Preventivi, so the choice is stored; waiting for ordini
        // ensures the drawer exists before checking.
        Activity again = App.launch();
        App.waitFor(() -> again.findViewById(R.id.ordini) != null);
        assertEquals(View.GONE, again.findViewById(R.id.preventivi).getVisibility());
        // Ordini stays visible, so only the unchecked entry is hidden.
        assertEquals(View.VISIBLE, again.findViewById(R.id.ordini).getVisibility());
    }

    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
    public void aTabletSwitchesToPortraitByRestarting() throws Exception {
        main = App.signedIn();
        assertTrue(((MainActivity) main).isTablet);
        assertEquals("Vista verticale", App.text(main, R.id.tabletmode));
        App.click(main, R.id.tabletmode);
        answer("Vuoi passare alla vista verticale? L'applicazione verrà riavviata.", "Riavvia");
        // Robolectric records the restart intent instead of running it, so the test builds the new
        // activity from it.
        Intent restart = shadowOf(main).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        MainActivity again = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        // The relaunched activity is no longer in tablet mode, so the portrait choice survived the
        // restart.
        assertFalse(again.isTablet);
    }
}
