// Stand-in for Play Services fitness' zzax (a request to unregister a sensor listener).
package com.google.android.gms.fitness.request;

import android.app.PendingIntent;
import com.google.android.gms.fitness.data.zzs;
import com.google.android.gms.internal.zzapf;

public final class zzax {
    private final zzs listener;
    private final PendingIntent intent;
    private final zzapf.zza callback;

    public zzax(zzs listener, PendingIntent intent, zzapf.zza callback) {
        this.listener = listener;
        this.intent = intent;
        this.callback = callback;
    }
}
