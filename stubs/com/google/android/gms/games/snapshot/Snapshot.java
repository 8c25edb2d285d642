// Stand-in for Play Services games' Snapshot (a saved game).
package com.google.android.gms.games.snapshot;

public interface Snapshot {
}
