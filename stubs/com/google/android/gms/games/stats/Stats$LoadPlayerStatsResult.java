// Stand-in for Play Services games' Stats.LoadPlayerStatsResult (the result of loading player stats); top-level because the callers spell it Stats$LoadPlayerStatsResult.
package com.google.android.gms.games.stats;

import com.google.android.gms.common.api.Result;

public interface Stats$LoadPlayerStatsResult extends Result {
    PlayerStats getPlayerStats();

    void release();
}
