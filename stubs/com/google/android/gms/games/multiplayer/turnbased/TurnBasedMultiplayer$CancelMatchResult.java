// Stand-in for Play Services games' TurnBasedMultiplayer.CancelMatchResult (the result of cancelling a match); top-level because the callers spell it TurnBasedMultiplayer$CancelMatchResult.
package com.google.android.gms.games.multiplayer.turnbased;

import com.google.android.gms.common.api.Result;

public interface TurnBasedMultiplayer$CancelMatchResult extends Result {
    String getMatchId();
}
