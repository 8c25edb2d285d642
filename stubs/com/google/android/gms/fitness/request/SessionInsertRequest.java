// Stand-in for Play Services fitness' SessionInsertRequest (a request to insert a session, sent with its callback).
package com.google.android.gms.fitness.request;

import com.google.android.gms.internal.zzapr;

public final class SessionInsertRequest {
    private final SessionInsertRequest request;
    private final zzapr callback;

    public SessionInsertRequest(SessionInsertRequest request, zzapr callback) {
        this.request = request;
        this.callback = callback;
    }
}
