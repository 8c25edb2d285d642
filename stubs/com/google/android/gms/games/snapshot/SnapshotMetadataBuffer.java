// Stand-in for Play Services games' SnapshotMetadataBuffer: the snapshot metadata read from the data holder it is given.
package com.google.android.gms.games.snapshot;

import com.google.android.gms.common.data.DataHolder;

public final class SnapshotMetadataBuffer {
    private final DataHolder holder;

    public SnapshotMetadataBuffer(DataHolder holder) {
        this.holder = holder;
    }
}
