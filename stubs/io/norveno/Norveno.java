// Stand-in for the Norveno in-app support SDK (a support chat). No chat is built and nothing is sent:
// it keeps the configuration it is given, whether its user was logged out, and how often support was
// asked for.
package io.norveno;

import android.app.Activity;
import android.content.Context;

public final class Norveno {
    private static Norveno instance;

    private final Context context;
    private final String appId;
    private final int primaryColor;
    private boolean verboseLogging;
    private boolean userLoggedOut;
    private int supportRequests;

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
        supportRequests++;
    }

    public synchronized void logoutUser() {
        userLoggedOut = true;
    }
}
