package com.qualenor.qualenor.components;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs image work off the UI thread, one job after the other, so a rotation and a rectification
 * started in a row never work on the same bitmap at once. The jobs post their own results back
 * with runOnUiThread.
 */
public class BackgroundTask {

    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
