// Stand-in for Play Services games' Snapshots.LoadSnapshotsResult (the result of loading snapshots); top-level because the callers spell it Snapshots$LoadSnapshotsResult.
package com.google.android.gms.games.snapshot;

import com.google.android.gms.common.api.Result;

public interface Snapshots$LoadSnapshotsResult extends Result {
    SnapshotMetadataBuffer getSnapshots();

    void release();
}
