/*
 * Player-stats result that holds nothing but a Status. getPlayerStats always returns null, and
 * release does nothing because there is nothing to free.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.stats.PlayerStats;
import com.google.android.gms.games.stats.Stats$LoadPlayerStatsResult;

final class EmptyPlayerStatsResult implements Stats$LoadPlayerStatsResult {
    final Status status;
    EmptyPlayerStatsResult(Status status) {
        this.status = status;
    }
    @Override
    public final PlayerStats getPlayerStats() {
        return null;
    }
    @Override
    public final Status getStatus() {
        return status;
    }
    @Override
    public final void release() {
    }
}
