// Stand-in for Play Services drive's response with the parents of a resource (zzajv). No service sends one here.
package com.google.android.gms.internal;

import com.google.android.gms.common.data.DataHolder;

public final class zzajv {
    private DataHolder holder;

    public DataHolder zzBl() {
        return holder;
    }
}
