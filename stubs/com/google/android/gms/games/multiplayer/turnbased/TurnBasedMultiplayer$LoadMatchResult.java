// Stand-in for Play Services games' TurnBasedMultiplayer.LoadMatchResult (the result of loading a match); top-level because the callers spell it TurnBasedMultiplayer$LoadMatchResult.
package com.google.android.gms.games.multiplayer.turnbased;

import com.google.android.gms.common.api.Result;

public interface TurnBasedMultiplayer$LoadMatchResult extends Result {
    TurnBasedMatch getMatch();
}
