// Stand-in for Play Services drive's request to run a query (zzakw).
package com.google.android.gms.internal;

public final class zzakw {
    private final zzail query;

    public zzakw(zzail query) {
        this.query = query;
    }
}
