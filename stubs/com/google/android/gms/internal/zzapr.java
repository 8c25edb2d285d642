// Stand-in for Play Services fitness' status callback: keeps the call its status goes to (zzapr).
package com.google.android.gms.internal;

import com.google.android.gms.common.api.Status;

public class zzapr {
    private final zzaad$zzb<Status> call;

    public zzapr(zzaad$zzb<Status> call) {
        this.call = call;
    }
}
