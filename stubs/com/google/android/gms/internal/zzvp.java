// Stand-in for Google Play Services' zzvp, the connected client of an auth API.
package com.google.android.gms.internal;

import android.content.Context;

import com.google.android.gms.common.api.Api$zzb;

public class zzvp implements Api$zzb {
    public Context getContext() {
        return null;
    }

    // The service interface of the connection.
    public Object zzxD() {
        return null;
    }
}
