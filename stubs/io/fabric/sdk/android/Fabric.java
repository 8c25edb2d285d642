// Stand-in for Fabric, the SDK that starts the Crashlytics kit. Nothing is sent anywhere: it keeps
// the context and the kits it is started with, and gives out a logger that writes to the Android log.
package io.fabric.sdk.android;

import android.content.Context;

import com.crashlytics.android.Crashlytics;

public class Fabric {
    private static final Logger logger = new Logger();
    private static Fabric singleton;

    private final Context context;
    private final Crashlytics[] kits;

    private Fabric(Context context, Crashlytics[] kits) {
        this.context = context;
        this.kits = kits;
    }

    public static synchronized Fabric with(Context context, Crashlytics... kits) {
        singleton = new Fabric(context, kits);
        return singleton;
    }

    public static Logger getLogger() {
        return logger;
    }
}
