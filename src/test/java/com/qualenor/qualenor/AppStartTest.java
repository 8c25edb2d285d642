/*
 * Launches the app as a fresh process with no stored session and checks that the tutorial screen
 * shows both Accedi and Registrati; the on-screen texts are printed and used as the failure
 * message.
 */
package com.qualenor.qualenor;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launchWithoutSessionShowsTheTutorial() throws Exception {
        Activity activity = App.launch();
        List<String> texts = App.visibleTexts(activity);
        System.out.println("Screen: " + texts);
        assertTrue(texts.toString(), texts.contains("Accedi"));
        assertTrue(texts.toString(), texts.contains("Registrati"));
    }
}
