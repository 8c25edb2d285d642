// Stand-in for Answers, the analytics kit of Fabric. Nothing is sent anywhere: the events it is
// given are kept in memory, in the order they were logged.
package com.crashlytics.android.answers;

import java.util.ArrayList;
import java.util.List;

public class Answers {
    private static final Answers instance = new Answers();

    private final List<Object> events = new ArrayList<>();

    public static Answers getInstance() {
        return instance;
    }

    public synchronized void logContentView(ContentViewEvent event) {
        events.add(event);
    }

    public synchronized void logLogin(LoginEvent event) {
        events.add(event);
    }

    public synchronized void logSignUp(SignUpEvent event) {
        events.add(event);
    }
}
