/*
 * Tests sign-in, registration, session resume, company choice, licence checks, logout and back
 * navigation by driving MainActivity through the App helpers. Results are read from
 * MainActivity.currentScreen, toasts, dialogs and the server data. Tests that need a particular
 * account setup first change server.dati and only then launch, so the app receives that state when
 * it signs in. When a test must stop on the company list, login, pickCompany and waitForWorkspace
 * replace App.signIn: fill the form and press Entra, wait for the ENTERPRISES screen and click a
 * company row, then wait until the current screen is declared after ENTERPRISES.
 */
package com.qualenor.qualenor;

import static com.qualenor.qualenor.App.MAIL;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;

import com.qualenor.qualenor.models.FicScreen;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;

import standin.api.Azienda;
import standin.api.Piano;
import standin.api.Utente;

@RunWith(RobolectricTestRunner.class)
public class SignInTest extends WithServer {

    @Test
    public void signInLoadsTheWorkspace() throws Exception {
        Activity activity = App.launch();
        App.signIn(activity, MAIL, "segreta1");
        assertEquals(FicScreen.SITUAZIONE, MainActivity.currentScreen);
        assertTrue(App.visibleTexts(activity).contains("Fatturato"));
        assertEquals("Mario Rossi", App.text(activity, R.id.tabromeo));
        assertFalse(Fic.me.listaIva.isEmpty());
        assertFalse(Fic.me.listaValute.isEmpty());
        // The company's third account, at index 2, is Cassa.
        assertEquals("Cassa", Fic.me.listaConti.get(2).nome_conto);
        // A new company is on the basic plan: no premium function, and a year left, so no warning.
        assertFalse(FicPreferences.hasFunction("corrispettivi"));
        // Lets half a second of wall time pass so a late licence dialog would have had time to
        // appear before asserting that none says "Manca poco!".
        long settled = System.currentTimeMillis() + 500;
        App.waitFor(() -> System.currentTimeMillis() > settled);
        // Checks for null first, since App.dialog may return none.
        assertFalse(App.dialog(activity) != null && App.find(App.dialog(activity).getView(), "Manca poco!") != null);
    }

    @Test
    public void loginFormChecks() throws Exception {
        Activity activity = App.launch();
        App.click(activity, R.id.tutorial_login_btn);
        // The form checks run in order: mail format, then password length ("abcd" has 4
        // characters, below the minimum of 5), then the terms box. Each shows its toast at once,
        // with no wait.
        login(activity, "mario@", "segreta1", true);
        assertEquals("Indirizzo e-mail non valido", ShadowToast.getTextOfLatestToast());
        login(activity, MAIL, "abcd", true);
        assertEquals("Password troppo corta (minimo 5 caratteri)", ShadowToast.getTextOfLatestToast());
        login(activity, MAIL, "segreta1", false);
        assertEquals("Devi accettare i termini e la privacy policy per continuare", ShadowToast.getTextOfLatestToast());
        login(activity, MAIL, "sbagliata", true);
        // A wrong password is only refused by the server, so this toast is waited for, and the
        // login form stays shown.
        App.waitFor(() -> "I dati inseriti sono errati".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(FicScreen.LOGIN, MainActivity.currentScreen);
        assertTrue(activity.findViewById(R.id.login_enter_btn).isShown());
    }

    @Test
    public void numericIdSignsInInAssistanceMode() throws Exception {
        Activity activity = App.launch();
        // The numeric user id in the mail field signs in and turns on assistance mode.
        App.signIn(activity, "" + server.dati.utente(MAIL).id, "segreta1");
        assertEquals(FicScreen.SITUAZIONE, MainActivity.currentScreen);
        assertTrue(FicPreferences.privateMode);
    }

    @Test
    public void registerCreatesTheAccountAndOpensIt() throws Exception {
        Activity activity = App.launch();
        App.click(activity, R.id.tutorial_register_btn);
        App.type(activity, R.id.register_mail_text, MAIL);
        App.type(activity, R.id.register_password_text, "segreta1");
        ((CompoundButton) activity.findViewById(R.id.register_terms_check)).setChecked(true);
        App.click(activity, R.id.register_enter_btn);
        // An existing mail is refused by the server; the form stays filled, so only the mail is
        // typed again.
        App.waitFor(() -> "Utente già esistente".equals(ShadowToast.getTextOfLatestToast()));

        App.type(activity, R.id.register_mail_text, "anna@example.it");
        App.click(activity, R.id.register_enter_btn);
        App.waitFor(() -> MainActivity.currentScreen == FicScreen.REGISTRA_2);
        // A one-letter name is refused by the second registration page, without reaching the
        // server.
        App.type(activity, R.id.register_name_text, "A");
        App.click(activity, R.id.register_enter_btn);
        assertEquals("Nome non valido", ShadowToast.getTextOfLatestToast());
        App.type(activity, R.id.register_name_text, "Anna Neri");
        App.type(activity, R.id.register_tel_text, "3331234567");
        App.click(activity, R.id.register_enter_btn);
        App.waitFor(() -> MainActivity.currentScreen == FicScreen.SITUAZIONE);
        assertEquals("Anna Neri", App.text(activity, R.id.tabromeo));
        // The phone typed on the second page is stored on the server for the new user.
        assertEquals("3331234567", server.dati.utente("anna@example.it").telefono);
    }

    @Test
    public void nextLaunchResumesTheStoredSession() throws Exception {
        App.signIn(App.launch(), MAIL, "segreta1");
        // The second launch has no sign-in step, yet reaches the workspace from the stored
        // session.
        Activity again = App.launch();
        App.waitFor(() -> MainActivity.currentScreen == FicScreen.SITUAZIONE);
        // MainActivity.me points at the newest activity, not the first one.
        assertEquals(again, MainActivity.me);
        assertEquals("Mario Rossi", App.text(again, R.id.tabromeo));
    }

    @Test
    public void chooseAndSwitchCompany() throws Exception {
        // Each company gets one client with a distinct name, so the client list shows whose data
        // was loaded after a switch.
        server.dati.nuovaAzienda("Seconda Srl", server.dati.utente(MAIL)).clienti.add(new JSONObject().put("id", 1).put("nome", "Cliente Seconda"));
        server.dati.aziendaDi(MAIL).clienti.add(new JSONObject().put("id", 2).put("nome", "Cliente Rossi"));
        Activity activity = App.launch();
        App.click(activity, R.id.tutorial_login_btn);
        login(activity, MAIL, "segreta1", true);
        pickCompany(activity, "Seconda Srl");
        waitForWorkspace();
        assertEquals("Seconda Srl", App.text(activity, R.id.tabromeo));
        App.click(activity, R.id.clienti);
        App.waitFor(() -> App.visibleTexts(activity).contains("Cliente Seconda"));

        // Tapping the company header goes back to the company list to switch.
        App.click(activity, R.id.enterpriseLayout);
        pickCompany(activity, "Mario Rossi");
        waitForWorkspace();
        assertEquals("Mario Rossi", App.text(activity, R.id.tabromeo));
        App.click(activity, R.id.clienti);
        App.waitFor(() -> App.visibleTexts(activity).contains("Cliente Rossi"));
    }

    @Test
    public void accountantGetsItsFirstControlledCompany() throws Exception {
        Azienda studio = server.dati.aziendaDi(MAIL);
        // An accountant company with two controlled companies lands on the first one added,
        // Bianchi Srl, not on itself.
        studio.tipo = "commercialista";
        studio.controllate.add(server.dati.nuovaAzienda("Bianchi Srl", null));
        studio.controllate.add(server.dati.nuovaAzienda("Verdi Snc", null));
        Activity activity = App.launch();
        App.signIn(activity, MAIL, "segreta1");
        assertEquals("Bianchi Srl", App.text(activity, R.id.tabromeo));
    }

    @Test
    public void collaboratorNeedsAPlanWithSubAccountsAndLandsOnAnAllowedScreen() throws Exception {
        // The collaborator's only permission is situazione set to "n".
        App.register(server, "luigi@example.it", "Luigi Verdi");
        Utente luigi = server.dati.utente("luigi@example.it");
        Azienda azienda = server.dati.aziendaDi(MAIL);
        azienda.collaboratori.add(luigi);
        azienda.permessi.put(luigi, new JSONObject().put("situazione", "n"));
        Activity activity = App.launch();
        App.click(activity, R.id.tutorial_login_btn);
        login(activity, "luigi@example.it", "segreta1", true);
        pickCompany(activity, "Mario Rossi");
        // The base plan refuses sub-accounts, so the collaborator stays on the company list.
        App.waitFor(() -> "La licenza in uso non consente l'accesso dei sottoaccount".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(FicScreen.ENTERPRISES, MainActivity.currentScreen);

        azienda.piano = Piano.STANDARD;
        pickCompany(activity, "Mario Rossi");
        waitForWorkspace();
        // With the STANDARD plan the collaborator lands on FATTURE instead of the SITUAZIONE
        // screen the owner reaches.
        assertEquals(FicScreen.FATTURE, MainActivity.currentScreen);
    }

    @Test
    public void licenceWarningWhenFewDaysLeftAndExpiredLicenceStopsTheStart() throws Exception {
        Azienda azienda = server.dati.aziendaDi(MAIL);
        // 5 × 86400000 ms is five days ahead, which the warning reports as 5 days.
        azienda.dataScadenza = new Date(System.currentTimeMillis() + 5 * 86400000L);
        Activity activity = App.launch();
        App.signIn(activity, MAIL, "segreta1");
        App.waitForDialog(activity, "La tua licenza scadrà fra 5 giorni. Per rinnovarla accedi da pc alla sezione 'Licenza e piani' su www.acme-gestionale.example");

        // Two days in the past; the relaunch resumes the session, shows Licenza scaduta! and stops
        // on the company list.
        azienda.dataScadenza = new Date(System.currentTimeMillis() - 2 * 86400000L);
        activity = App.launch();
        App.waitForDialog(activity, "Licenza scaduta!");
        assertEquals(FicScreen.ENTERPRISES, MainActivity.currentScreen);
    }

    @Test
    public void logoutForgetsTheSession() throws Exception {
        Activity activity = App.launch();
        App.signIn(activity, MAIL, "segreta1");
        App.click(activity, R.id.logout);
        // Logout asks for confirmation; Disconnetti confirms it.
        App.choose(activity, "Disconnetti");
        App.waitFor(() -> App.dialog(activity) == null);
        assertEquals(FicScreen.TUTORIAL, MainActivity.currentScreen);
        assertTrue(App.visibleTexts(activity).contains("Registrati"));
        // A fresh launch shows the login entry, so the stored session was dropped.
        assertTrue(App.visibleTexts(App.launch()).contains("Accedi"));
    }

    @Test
    public void backLeavesTheRegisterPagesThenTheApp() throws Exception {
        Activity activity = App.launch();
        App.click(activity, R.id.tutorial_register_btn);
        // Back from the first register page returns to the tutorial.
        activity.onBackPressed();
        App.waitFor(() -> true);
        assertEquals(FicScreen.TUTORIAL, MainActivity.currentScreen);
        assertTrue(activity.findViewById(R.id.tutorial_register_btn).isShown());
        activity.onBackPressed();
        // A second back from the tutorial finishes the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void registerAfterALogOut() throws Exception {
        Activity activity = App.launch();
        App.click(activity, R.id.tutorial_register_btn);
        App.type(activity, R.id.register_mail_text, MAIL);
        // The mail typed before leaving the register page must not survive the later logout, as
        // checked when the page reopens.
        activity.onBackPressed();
        App.signIn(activity, MAIL, "segreta1");
        App.click(activity, R.id.logout);
        App.choose(activity, "Disconnetti");
        App.waitFor(() -> MainActivity.currentScreen == FicScreen.TUTORIAL);
        App.click(activity, R.id.tutorial_register_btn);
        assertEquals("", App.text(activity, R.id.register_mail_text));
        App.type(activity, R.id.register_mail_text, "anna@example.it");
        App.type(activity, R.id.register_password_text, "segreta1");
        ((CompoundButton) activity.findViewById(R.id.register_terms_check)).setChecked(true);
        App.click(activity, R.id.register_enter_btn);
        App.waitFor(() -> MainActivity.currentScreen == FicScreen.REGISTRA_2);
    }

    /** Fills the login form and presses Entra. */
    static void login(Activity activity, String mail, String password, boolean terms) {
        App.type(activity, R.id.login_mail_text, mail);
        App.type(activity, R.id.login_password_text, password);
        ((CompoundButton) activity.findViewById(R.id.login_terms_check)).setChecked(terms);
        App.click(activity, R.id.login_enter_btn);
    }

    /** Waits for the company list to show that name and clicks its row. */
    static void pickCompany(Activity activity, String name) throws InterruptedException {
        // Waits for both the screen and the name, since the list may be shown before its rows are
        // filled.
        App.waitFor(() -> MainActivity.currentScreen == FicScreen.ENTERPRISES && App.visibleTexts(activity).contains(name));
        ExpandableListView list = (ExpandableListView) activity.findViewById(R.id.enterprises_list);
        // Scans only the visible children and clicks each one holding the name, passing the child
        // index as the position.
        for (int i = 0; i < list.getChildCount(); i++)
            if (App.find(list.getChildAt(i), name) != null)
                list.performItemClick(list.getChildAt(i), i, list.getItemIdAtPosition(i));
    }

    static void waitForWorkspace() throws InterruptedException {
        // Depends on FicScreen's declaration order: any screen after ENTERPRISES counts as the
        // workspace.
        App.waitFor(() -> MainActivity.currentScreen.ordinal() > FicScreen.ENTERPRISES.ordinal());
    }
}
