// Stand-in for Play Services fitness' zzbk (a request to stop a Bluetooth scan by its callback).
package com.google.android.gms.fitness.request;

import com.google.android.gms.internal.zzapr;

public final class zzbk {
    private final BleScanCallback scanCallback;
    private final zzapr callback;

    public zzbk(BleScanCallback scanCallback, zzapr callback) {
        this.scanCallback = scanCallback;
        this.callback = callback;
    }
}
