// Stand-in for Play Services fitness' SessionReadRequest (a request to read sessions, sent with its callback).
package com.google.android.gms.fitness.request;

import unnamed.SessionReadCallback;

public final class SessionReadRequest {
    private final SessionReadRequest request;
    private final SessionReadCallback callback;

    public SessionReadRequest(SessionReadRequest request, SessionReadCallback callback) {
        this.request = request;
        this.callback = callback;
    }
}
