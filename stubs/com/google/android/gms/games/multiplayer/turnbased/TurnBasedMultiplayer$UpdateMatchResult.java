// Stand-in for Play Services games' TurnBasedMultiplayer.UpdateMatchResult (the result of updating a match); top-level because the callers spell it TurnBasedMultiplayer$UpdateMatchResult.
package com.google.android.gms.games.multiplayer.turnbased;

import com.google.android.gms.common.api.Result;

public interface TurnBasedMultiplayer$UpdateMatchResult extends Result {
    TurnBasedMatch getMatch();
}
