// Stand-in for Play Services maps' Marker (not served): keeps the marker delegate it wraps.
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.model.internal.zzf;

public final class Marker {
    private final zzf delegate;

    public Marker(zzf delegate) {
        this.delegate = delegate;
    }
}
