// Stand-in for Play Services fitness' zzb (a request to claim a Bluetooth device).
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.BleDevice;
import com.google.android.gms.internal.zzapr;

public final class zzb {
    private final String deviceAddress;
    private final BleDevice device;
    private final zzapr callback;

    public zzb(String deviceAddress, BleDevice device, zzapr callback) {
        this.deviceAddress = deviceAddress;
        this.device = device;
        this.callback = callback;
    }
}
