// Stand-in for Play Services games' TurnBasedMatchConfig (the settings of a new match).
package com.google.android.gms.games.multiplayer.turnbased;

public interface TurnBasedMatchConfig {
}
