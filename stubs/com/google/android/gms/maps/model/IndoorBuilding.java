// Stand-in for Play Services maps' IndoorBuilding (not served): keeps the indoor building delegate it wraps.
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.model.internal.zzd;

public final class IndoorBuilding {
    private final zzd delegate;

    public IndoorBuilding(zzd delegate) {
        this.delegate = delegate;
    }
}
