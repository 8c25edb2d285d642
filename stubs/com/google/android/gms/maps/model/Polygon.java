// Stand-in for Play Services maps' Polygon (not served): keeps the polygon delegate it wraps.
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.model.internal.zzg;

public final class Polygon {
    private final zzg delegate;

    public Polygon(zzg delegate) {
        this.delegate = delegate;
    }
}
