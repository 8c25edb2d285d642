// Stand-in for Play Services maps' Polyline (not served): keeps the polyline delegate it wraps.
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.model.internal.IPolylineDelegate;

public final class Polyline {
    private final IPolylineDelegate delegate;

    public Polyline(IPolylineDelegate delegate) {
        this.delegate = delegate;
    }
}
