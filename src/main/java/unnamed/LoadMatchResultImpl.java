/*
 * Load result that carries only a Status. getMatch always returns null, so the status is the only
 * outcome a caller can read.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatch;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer$LoadMatchResult;

final class LoadMatchResultImpl implements TurnBasedMultiplayer$LoadMatchResult {
    final Status status;
    LoadMatchResultImpl(Status status) {
        this.status = status;
    }
    @Override
    public final TurnBasedMatch getMatch() {
        return null;
    }
    @Override
    public final Status getStatus() {
        return status;
    }
}
