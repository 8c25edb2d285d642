// Stand-in for Play Services maps' GroundOverlay (not served): keeps the ground overlay delegate it wraps.
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.model.internal.zzc;

public final class GroundOverlay {
    private final zzc delegate;

    public GroundOverlay(zzc delegate) {
        this.delegate = delegate;
    }
}
