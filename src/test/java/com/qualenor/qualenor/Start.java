package com.qualenor.qualenor;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.api.ApiServer;

/**
 * The app's start on this machine (README): the stand-in API server starts and the app is pointed at
 * it, Robolectric, the Android host, launches the manifest's launcher activity, and this prints what
 * the first screen shows. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        ApiServer server = new ApiServer().start();
        server.impostaProprieta();
        System.out.println("API stand-in server at " + server.baseUrl());
        Activity activity = App.launch();
        System.out.println("Screen of " + activity.getClass().getSimpleName() + ":");
        for (String text : App.visibleTexts(activity)) System.out.println("  " + text);
        server.stop();
    }
}
