// Stand-in for Play Services fitness' zzbb (a request to register a sessions intent).
package com.google.android.gms.fitness.request;

import android.app.PendingIntent;
import com.google.android.gms.internal.zzapr;

public final class zzbb {
    private final PendingIntent intent;
    private final zzapr callback;
    private final int requestCode;

    public zzbb(PendingIntent intent, zzapr callback, int requestCode) {
        this.intent = intent;
        this.callback = callback;
        this.requestCode = requestCode;
    }
}
