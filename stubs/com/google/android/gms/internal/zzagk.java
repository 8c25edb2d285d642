// Stand-in for Play Services drive's wrapper of a service event (zzagk).
package com.google.android.gms.internal;

public final class zzagk {
    private final zzagm event;

    public zzagk(zzagm event) {
        this.event = event;
    }
}
