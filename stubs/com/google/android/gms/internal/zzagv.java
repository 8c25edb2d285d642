// Stand-in for Play Services drive's request to cancel the pending actions with these ids (zzagv).
package com.google.android.gms.internal;

import java.util.List;

public final class zzagv {
    private final List driveIds;

    public zzagv(List driveIds) {
        this.driveIds = driveIds;
    }
}
