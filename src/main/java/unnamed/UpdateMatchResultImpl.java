/*
 * Update result that carries only a Status. getMatch always returns null, so callers can read only
 * the status.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatch;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer$UpdateMatchResult;

final class UpdateMatchResultImpl implements TurnBasedMultiplayer$UpdateMatchResult {
    final Status status;
    UpdateMatchResultImpl(Status status) {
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
