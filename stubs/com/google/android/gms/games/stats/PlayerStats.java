// Stand-in for Play Services games' PlayerStats (a player's stats).
package com.google.android.gms.games.stats;

public interface PlayerStats {
}
