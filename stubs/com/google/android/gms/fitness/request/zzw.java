// Stand-in for Play Services fitness' zzw (a request to disable the fitness data of the app).
package com.google.android.gms.fitness.request;

import com.google.android.gms.internal.zzapr;

public final class zzw {
    private final zzapr callback;

    public zzw(zzapr callback) {
        this.callback = callback;
    }
}
