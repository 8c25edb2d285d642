// Stand-in for Play Services games' TurnBasedMultiplayer.LoadMatchesResult (the result of loading matches); top-level because the callers spell it TurnBasedMultiplayer$LoadMatchesResult.
package com.google.android.gms.games.multiplayer.turnbased;

import com.google.android.gms.common.api.Result;

public interface TurnBasedMultiplayer$LoadMatchesResult extends Result {
    LoadMatchesResponse getMatches();

    void release();
}
