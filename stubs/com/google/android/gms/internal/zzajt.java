// Stand-in for Play Services drive's response with a page of metadata (zzajt). No service sends one here.
package com.google.android.gms.internal;

import com.google.android.gms.common.data.DataHolder;

public final class zzajt {
    private DataHolder holder;
    private boolean moreEntriesMayExist;

    public DataHolder zzBj() {
        return holder;
    }

    public boolean zzBk() {
        return moreEntriesMayExist;
    }
}
