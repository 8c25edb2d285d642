// Stand-in for Play Services fitness' zzbd (a request to start a session).
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.Session;
import com.google.android.gms.internal.zzapr;

public final class zzbd {
    private final Session session;
    private final zzapr callback;

    public zzbd(Session session, zzapr callback) {
        this.session = session;
        this.callback = callback;
    }
}
