// Stand-in for Play Services drive's status callback (zzalc): completes the call it is given with the error status.
package com.google.android.gms.internal;

import com.google.android.gms.common.api.Status;

public class zzalc extends zzagu {
    private final zzaad$zzb<Status> call;

    public zzalc(zzaad$zzb<Status> call) {
        this.call = call;
    }

    @Override
    public void onError(Status status) {
        call.setResult(status);
    }
}
