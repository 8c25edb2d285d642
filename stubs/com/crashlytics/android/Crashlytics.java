// Stand-in for Crashlytics, the crash-reporting kit that starts with Fabric. No report is sent
// anywhere: it keeps the user it is told about and the exceptions it is given, in memory.
package com.crashlytics.android;

import java.util.ArrayList;
import java.util.List;

public class Crashlytics {
    private static String userIdentifier;
    private static String userName;
    private static String userEmail;
    private static final List<Throwable> loggedExceptions = new ArrayList<>();

    public static synchronized void setUserIdentifier(String identifier) {
        userIdentifier = identifier;
    }

    public static synchronized void setUserName(String name) {
        userName = name;
    }

    public static synchronized void setUserEmail(String email) {
        userEmail = email;
    }

    public static synchronized void logException(Throwable throwable) {
        loggedExceptions.add(throwable);
    }
}
