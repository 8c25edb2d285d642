/*
 * Checks voice commands by feeding Italian phrases through Robolectric's speech-recogniser shadow
 * into a signed-in FicActivity backed by the test API server. The phrases switch the main screen
 * between lists, set the selected year, answer an unrecognised phrase, and open a new invoice for
 * a client created through the API. Each test starts with the static speech engine cleared, and
 * say() drives the same drawer, button and recogniser callbacks for every phrase.
 */
package com.qualenor.qualenor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.speech.SpeechRecognizer;
import android.widget.ImageView;

import com.qualenor.qualenor.components.FicActivity;
import com.qualenor.qualenor.models.FicScreen;

import net.simonvt.menudrawer.MenuDrawer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSpeechRecognizer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class VoiceTest extends WithServer {

    FicActivity main;

    @Before
    public void setUp() throws Exception {
        // As in a new process: the engine lives in a static.
        Field engine = SpeechEngine.class.getDeclaredField("sharedEngine");
        engine.setAccessible(true);
        // Without this reset, an engine kept from an earlier test would carry into this one.
        engine.set(null, null);
        main = (FicActivity) App.signedIn();
    }

    @Test
    public void spokenCommandsSwitchListsAndYears() throws Exception {
        say("Vedi le ricevute");
        // Waits for the invoices view instance as well as the screen flag before reading the
        // title.
        App.waitFor(() -> MainActivity.currentScreen == FicScreen.RICEVUTE && InvoicesView.currentIstance != null);
        assertEquals("Ricevute", App.text(main, R.id.action_bar_title));
        assertEquals(MenuDrawer.STATE_CLOSED, main.speechDrawer.getDrawerState());
        // The end of speech puts back the idle microphone that stopping shows.
        assertEquals(R.drawable.microphone, shadowOf(((ImageView) main.findViewById(R.id.btAvviaSpeech)).getDrawable()).getCreatedFromResId());

        say("Mostra le fatture del 2014");
        App.waitFor(() -> MainActivity.currentScreen == FicScreen.FATTURE);
        assertEquals("Anno 2014", App.text(main, R.id.tabAnno));
        assertEquals(2014, MainActivity.selectedYear);

        // A day before the year leaves the year to be found.
        say("Mostra le fatture del 5 marzo 2013");
        // Only the year is awaited, because the screen is already FATTURE from the previous
        // command.
        App.waitFor(() -> MainActivity.selectedYear == 2013);

        say("Buongiorno");
        // No wait is needed: say() idles the main looper, so the reply is already shown.
        assertEquals("Spiacente, non ho capito.", App.text(main, R.id.tvResult));
        assertEquals(FicScreen.FATTURE, MainActivity.currentScreen);
    }

    @Test
    public void newInvoiceForAStoredClient() throws Exception {
        int id = App.api(server, "clienti/nuovo", new JSONObject()
                .put("nome", "Bianchi Srl").put("indirizzo_citta", "Milano").put("paese", "Italia").put("cod_iva_default", -1)).getInt("new_id");
        // The name is spoken in lower case, so matching it to the stored "Bianchi Srl" must not
        // depend on case.
        say("Nuova fattura a bianchi srl");
        App.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        NewInvoiceActivity a = App.started(main);
        // The step fields are read only once the pager is visible.
        App.waitFor(() -> a.pager.getVisibility() == android.view.View.VISIBLE);
        assertEquals(FicScreen.FATTURE, MainActivity.currentScreen);
        assertEquals(id, a.currentInvoice.id_cliente);
        assertEquals("Bianchi Srl", App.text(a.getStepFragmentView(0), R.id.newInvoiceNome));
        assertEquals("Milano", App.text(a.getStepFragmentView(0), R.id.newInvoiceCitta));
    }

    /** Opens the voice panel, presses the microphone and has the recogniser hand back the words. */
    void say(String words) {
        main.speechDrawer.openMenu(false);
        App.click(main, R.id.btAvviaSpeech);
        Bundle results = new Bundle();
        // One hypothesis only, so it is the phrase the app must act on.
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList(words)));
        ShadowSpeechRecognizer recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer());
        // End of speech comes before the results, in the order a real recogniser reports them.
        recognizer.triggerOnEndOfSpeech();
        recognizer.triggerOnResults(results);
        // Runs the callbacks posted to the main thread before the caller asserts.
        ShadowLooper.idleMainLooper();
    }
}
