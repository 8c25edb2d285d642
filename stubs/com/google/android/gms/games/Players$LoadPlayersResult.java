// Stand-in for Play Services games' Players.LoadPlayersResult (the result of loading players); top-level because the callers spell it Players$LoadPlayersResult.
package com.google.android.gms.games;

import com.google.android.gms.common.api.Result;

public interface Players$LoadPlayersResult extends Result {
    PlayerBuffer getPlayers();

    void release();
}
