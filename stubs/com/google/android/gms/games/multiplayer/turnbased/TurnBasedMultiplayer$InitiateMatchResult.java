// Stand-in for Play Services games' TurnBasedMultiplayer.InitiateMatchResult (the result of starting a match); top-level because the callers spell it TurnBasedMultiplayer$InitiateMatchResult.
package com.google.android.gms.games.multiplayer.turnbased;

import com.google.android.gms.common.api.Result;

public interface TurnBasedMultiplayer$InitiateMatchResult extends Result {
    TurnBasedMatch getMatch();
}
