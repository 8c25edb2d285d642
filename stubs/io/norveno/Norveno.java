// Stand-in for the Norveno in-app support SDK (a support chat). No chat is built and nothing is sent:
// it keeps the configuration it is given and whether its user was logged out, and where the support
// chat would open it shows a plain dialog saying so.
package io.norveno;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

public final class Norveno {
    private static Norveno instance;

    private final Context context;
    private final String appId;
    private final int primaryColor;
    private boolean verboseLogging;
    private boolean userLoggedOut;

    private Norveno(Context context, String appId, int primaryColor) {
        this.context = context;
        this.appId = appId;
        this.primaryColor = primaryColor;
    }

    public static synchronized void configure(Context context, String appId, int primaryColor) {
        instance = new Norveno(context, appId, primaryColor);
    }

    /**
     * The configured SDK, or null before configure.
     */
    public static synchronized Norveno get() {
        return instance;
    }

    public synchronized void setVerboseLogging(boolean verboseLogging) {
        this.verboseLogging = verboseLogging;
    }

    public synchronized void openSupport(Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage("Qui la chat di assistenza è sostituita da questo avviso (app id " + appId + ").")
                .setPositiveButton("Ok", null)
                .show();
    }

    public synchronized void logoutUser() {
        userLoggedOut = true;
    }
}
