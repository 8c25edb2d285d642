// Stand-in for Play Services fitness' StartBleScanRequest (a request to start a Bluetooth scan, sent with its callback).
package com.google.android.gms.fitness.request;

import com.google.android.gms.internal.zzapr;

public final class StartBleScanRequest {
    private final StartBleScanRequest request;
    private final zzapr callback;

    public StartBleScanRequest(StartBleScanRequest request, zzapr callback) {
        this.request = request;
        this.callback = callback;
    }
}
