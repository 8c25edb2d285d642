// Stand-in for Play Services maps' Circle (not served): keeps the circle delegate it wraps.
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.model.internal.zzb;

public final class Circle {
    private final zzb delegate;

    public Circle(zzb delegate) {
        this.delegate = delegate;
    }
}
