// Stand-in for Google Play Services' zzaad.zzb, the holder a call's result is set on; top-level because the callers spell it zzaad$zzb.
package com.google.android.gms.internal;

import com.google.android.gms.common.api.Result;

public class zzaad$zzb<R extends Result> {
    public void setResult(R result) {
    }
}
