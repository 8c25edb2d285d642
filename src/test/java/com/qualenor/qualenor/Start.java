package com.qualenor.qualenor;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start on this machine (README): Robolectric, the Android host, launches the manifest's
 * launcher activity, and this prints what the first screen shows. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Activity activity = App.launch();
        System.out.println("Screen of " + activity.getClass().getSimpleName() + ":");
        for (String text : App.visibleTexts(activity)) System.out.println("  " + text);
    }
}
