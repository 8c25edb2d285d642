package com.qualenor.qualenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.speech.SpeechRecognizer;
import android.widget.ImageView;
import android.widget.TextView;

import com.qualenor.qualenor.components.FicActivity;
import com.qualenor.qualenor.models.FicScreen;

import net.simonvt.menudrawer.MenuDrawer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSpeechRecognizer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;

import standin.api.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class VoiceTest {

    static final String MAIL = "mario@example.it";
    ApiServer server;
    FicActivity main;

    @Before
    public void startServer() throws Exception {
        server = new ApiServer().start();
        server.impostaProprieta();
        server.esegui("utente/registra", new JSONObject().put("mail", MAIL).put("password", "segreta1").put("nome", "Mario Rossi"));
        // As in a new process: the engine and the documents view live in statics.
        Field engine = SpeechEngine.class.getDeclaredField("sharedEngine");
        engine.setAccessible(true);
        engine.set(null, null);
        InvoicesView.currentIstance = null;
        main = (FicActivity) App.launch();
        App.signIn(main, MAIL, "segreta1");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void spokenCommandsSwitchListsAndYears() throws Exception {
        say("Vedi le ricevute");
        App.waitFor(() -> MainActivity.currentScreen == FicScreen.RICEVUTE && InvoicesView.currentIstance != null);
        assertEquals("Ricevute", text(R.id.action_bar_title));
        assertEquals(MenuDrawer.STATE_CLOSED, main.speechDrawer.getDrawerState());
        // The end of speech puts back the idle microphone that stopping shows.
        assertEquals(R.drawable.microphone, shadowOf(((ImageView) main.findViewById(R.id.btAvviaSpeech)).getDrawable()).getCreatedFromResId());

        say("Mostra le fatture del 2014");
        App.waitFor(() -> MainActivity.currentScreen == FicScreen.FATTURE);
        assertEquals("Anno 2014", text(R.id.tabAnno));
        assertEquals(2014, MainActivity.selectedYear);

        say("Buongiorno");
        assertEquals("Spiacente, non ho capito.", text(R.id.tvResult));
        assertEquals(FicScreen.FATTURE, MainActivity.currentScreen);
    }

    @Test
    public void newInvoiceForAStoredClient() throws Exception {
        int id = server.esegui("clienti/nuovo", new JSONObject().put("access_token", FicPreferences.enterpriseAccessToken)
                .put("nome", "Bianchi Srl").put("indirizzo_citta", "Milano").put("paese", "Italia").put("cod_iva_default", -1)).getInt("new_id");
        say("Nuova fattura a bianchi srl");
        App.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        NewInvoiceActivity a = Robolectric.buildActivity(NewInvoiceActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        App.waitFor(() -> a.pager.getVisibility() == android.view.View.VISIBLE);
        assertEquals(FicScreen.FATTURE, MainActivity.currentScreen);
        assertEquals(id, a.currentInvoice.id_cliente);
        assertEquals("Bianchi Srl", ((TextView) a.getStepFragmentView(0).findViewById(R.id.newInvoiceNome)).getText().toString());
        assertEquals("Milano", ((TextView) a.getStepFragmentView(0).findViewById(R.id.newInvoiceCitta)).getText().toString());
    }

    /** Opens the voice panel, presses the microphone and has the recogniser hand back the words. */
    void say(String words) {
        main.speechDrawer.openMenu(false);
        App.click(main, R.id.btAvviaSpeech);
        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList(words)));
        ShadowSpeechRecognizer recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer());
        recognizer.triggerOnEndOfSpeech();
        recognizer.triggerOnResults(results);
        ShadowLooper.idleMainLooper();
    }

    String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }
}
