// Stand-in for Play Services games' Snapshots.DeleteSnapshotResult (the result of deleting a snapshot); top-level because the callers spell it Snapshots$DeleteSnapshotResult.
package com.google.android.gms.games.snapshot;

import com.google.android.gms.common.api.Result;

public interface Snapshots$DeleteSnapshotResult extends Result {
    String getSnapshotId();
}
