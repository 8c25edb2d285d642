/*
 * Leave result that carries only a Status. getMatch always returns null, so callers get no match
 * object, only the status.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatch;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer$LeaveMatchResult;

final class LeaveMatchResultImpl implements TurnBasedMultiplayer$LeaveMatchResult {
    final Status status;
    LeaveMatchResultImpl(Status status) {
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
