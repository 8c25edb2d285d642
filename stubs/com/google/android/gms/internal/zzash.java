// Stand-in for Google Play Services' zzash, the connected client of the location API.
package com.google.android.gms.internal;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Api$zzb;

public class zzash implements Api$zzb {
    public void zza(long periodMillis, PendingIntent pendingIntent) {
    }
}
