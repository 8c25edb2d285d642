package com.qualenor.qualenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.qualenor.qualenor.models.FicScreen;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.api.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = new ApiServer().start();
        server.impostaProprieta();
        server.esegui("utente/registra", new JSONObject().put("mail", "mario@example.it")
                .put("password", "segreta1").put("nome", "Mario Rossi"));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void signInOpensTheFirstScreen() throws Exception {
        Activity activity = App.launch();
        App.signIn(activity, "mario@example.it", "segreta1");
        assertEquals(FicScreen.SITUAZIONE, MainActivity.currentScreen);
        assertTrue(App.visibleTexts(activity).contains("Fatturato"));
    }
}
