/*
 * Pairs a Status with the call that made it. getMatchId reads the id from that call instead of
 * keeping its own copy.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer$CancelMatchResult;

final class CancelMatchResultImpl implements TurnBasedMultiplayer$CancelMatchResult {
    final CancelMatchCallBase owner;
    final Status status;
    CancelMatchResultImpl(CancelMatchCallBase owner, Status status) {
        this.owner = owner;
        this.status = status;
    }
    @Override
    public final String getMatchId() {
        return owner.matchId;
    }
    @Override
    public final Status getStatus() {
        return status;
    }
}
