// Stand-in for Play Services games' TurnBasedMultiplayer.LeaveMatchResult (the result of leaving a match); top-level because the callers spell it TurnBasedMultiplayer$LeaveMatchResult.
package com.google.android.gms.games.multiplayer.turnbased;

import com.google.android.gms.common.api.Result;

public interface TurnBasedMultiplayer$LeaveMatchResult extends Result {
    TurnBasedMatch getMatch();
}
