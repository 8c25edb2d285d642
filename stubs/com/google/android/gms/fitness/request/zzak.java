// Stand-in for Play Services fitness' zzak (a request to list claimed Bluetooth devices).
package com.google.android.gms.fitness.request;

import com.google.android.gms.internal.zzapt$zza;

public final class zzak {
    private final zzapt$zza callback;

    public zzak(zzapt$zza callback) {
        this.callback = callback;
    }
}
