// Stand-in for Play Services fitness' zzbh (a request to unregister a sessions intent).
package com.google.android.gms.fitness.request;

import android.app.PendingIntent;
import com.google.android.gms.internal.zzapr;

public final class zzbh {
    private final PendingIntent intent;
    private final zzapr callback;

    public zzbh(PendingIntent intent, zzapr callback) {
        this.intent = intent;
        this.callback = callback;
    }
}
