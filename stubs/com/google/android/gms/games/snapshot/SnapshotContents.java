// Stand-in for Play Services games' SnapshotContents (the contents of a saved game).
package com.google.android.gms.games.snapshot;

public interface SnapshotContents {
}
