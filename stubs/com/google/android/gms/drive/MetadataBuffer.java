// Stand-in for Play Services drive's MetadataBuffer: the metadata rows of the data holder it is given.
package com.google.android.gms.drive;

import com.google.android.gms.common.data.DataHolder;

public final class MetadataBuffer {
    private DataHolder holder;

    public MetadataBuffer(DataHolder holder) {
        this.holder = holder;
    }

    public void release() {
        holder = null;
    }
}
