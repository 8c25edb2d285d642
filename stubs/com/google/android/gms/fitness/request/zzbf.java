// Stand-in for Play Services fitness' zzbf (a request to stop a session).
package com.google.android.gms.fitness.request;

import unnamed.SessionStopCallback;

public final class zzbf {
    private final String sessionId;
    private final String sessionName;
    private final SessionStopCallback callback;

    public zzbf(String sessionId, String sessionName, SessionStopCallback callback) {
        this.sessionId = sessionId;
        this.sessionName = sessionName;
        this.callback = callback;
    }
}
