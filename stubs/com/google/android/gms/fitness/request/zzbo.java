// Stand-in for Play Services fitness' zzbo (a request to unclaim a Bluetooth device).
package com.google.android.gms.fitness.request;

import com.google.android.gms.internal.zzapr;

public final class zzbo {
    private final String deviceAddress;
    private final zzapr callback;

    public zzbo(String deviceAddress, zzapr callback) {
        this.deviceAddress = deviceAddress;
        this.callback = callback;
    }
}
