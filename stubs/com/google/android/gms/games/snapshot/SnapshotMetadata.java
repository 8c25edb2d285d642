// Stand-in for Play Services games' SnapshotMetadata (the metadata of a saved game).
package com.google.android.gms.games.snapshot;

public interface SnapshotMetadata {
    String getSnapshotId();
}
