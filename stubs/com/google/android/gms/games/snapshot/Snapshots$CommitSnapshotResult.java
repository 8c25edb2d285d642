// Stand-in for Play Services games' Snapshots.CommitSnapshotResult (the result of committing a snapshot); top-level because the callers spell it Snapshots$CommitSnapshotResult.
package com.google.android.gms.games.snapshot;

import com.google.android.gms.common.api.Result;

public interface Snapshots$CommitSnapshotResult extends Result {
    SnapshotMetadata getSnapshotMetadata();
}
