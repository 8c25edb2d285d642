// Stand-in for Play Services fitness' zzq (a request to unregister a data update intent).
package com.google.android.gms.fitness.request;

import android.app.PendingIntent;
import com.google.android.gms.internal.zzapr;

public final class zzq {
    private final PendingIntent intent;
    private final zzapr callback;

    public zzq(PendingIntent intent, zzapr callback) {
        this.intent = intent;
        this.callback = callback;
    }
}
