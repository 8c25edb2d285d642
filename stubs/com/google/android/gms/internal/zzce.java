// Stand-in for Google Play Services' zzce, which turns the result of a pending call into another result.
package com.google.android.gms.internal;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;

public abstract class zzce {
    public zzce(PendingResult pendingResult) {
    }

    protected abstract Result zza(Result result);
}
