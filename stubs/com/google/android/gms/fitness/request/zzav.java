// Stand-in for Play Services fitness' zzav (a request to register a sensor listener).
package com.google.android.gms.fitness.request;

import android.app.PendingIntent;
import com.google.android.gms.fitness.data.zzs;
import com.google.android.gms.internal.zzapr;

public final class zzav {
    private final SensorRequest request;
    private final zzs listener;
    private final PendingIntent intent;
    private final zzapr callback;

    public zzav(SensorRequest request, zzs listener, PendingIntent intent, zzapr callback) {
        this.request = request;
        this.listener = listener;
        this.intent = intent;
        this.callback = callback;
    }
}
