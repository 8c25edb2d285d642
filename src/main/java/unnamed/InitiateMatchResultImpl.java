package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatch;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer$InitiateMatchResult;

/**
 * Carries only a status. getMatch always returns null, so callers get no match from this result.
 */
final class InitiateMatchResultImpl implements TurnBasedMultiplayer$InitiateMatchResult {
    final Status status;
    InitiateMatchResultImpl(Status status) {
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
