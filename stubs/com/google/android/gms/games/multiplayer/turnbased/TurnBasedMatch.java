// Stand-in for Play Services games' TurnBasedMatch (a turn-based match).
package com.google.android.gms.games.multiplayer.turnbased;

public interface TurnBasedMatch {
}
