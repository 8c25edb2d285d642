// Stand-in for Google Play Services' zzazw, the connected client of the SafetyNet API.
package com.google.android.gms.internal;

import com.google.android.gms.common.api.Api$zzb;

import java.util.List;

public class zzazw implements Api$zzb {
    public void zzb(zzazt callback, byte[] payload, String tag) {
    }

    public void zza(zzazt callback, List items, int kind, String accountName, String scope) {
    }
}
