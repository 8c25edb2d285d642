// Stand-in for Play Services fitness' Bluetooth devices result listener (zzapt.zza); top-level because the callers spell it zzapt$zza.
package com.google.android.gms.internal;

import com.google.android.gms.fitness.result.BleDevicesResult;

public abstract class zzapt$zza {
    public abstract void zza(BleDevicesResult result);
}
