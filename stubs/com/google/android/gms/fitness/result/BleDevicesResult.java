// Stand-in for Play Services fitness' BleDevicesResult (the claimed Bluetooth devices).
package com.google.android.gms.fitness.result;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public class BleDevicesResult implements Result {
    private final Status status;

    public BleDevicesResult(Status status) {
        this.status = status;
    }

    // The result of a call that failed with this status.
    public static Result zzad(Status status) {
        return new BleDevicesResult(status);
    }

    @Override
    public Status getStatus() {
        return status;
    }
}
