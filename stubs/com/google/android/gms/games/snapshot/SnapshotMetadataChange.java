// Stand-in for Play Services games' SnapshotMetadataChange (a change to a saved game's metadata).
package com.google.android.gms.games.snapshot;

public interface SnapshotMetadataChange {
}
