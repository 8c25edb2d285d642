/*
 * Match-list result holding only a Status. getMatches builds a response from an empty Bundle, and
 * release has nothing to free.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.multiplayer.turnbased.LoadMatchesResponse;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer$LoadMatchesResult;

final class LoadMatchesResultImpl implements TurnBasedMultiplayer$LoadMatchesResult {
    final Status status;
    LoadMatchesResultImpl(Status status) {
        this.status = status;
    }
    @Override
    public final LoadMatchesResponse getMatches() {
        // Each call makes a new response and a new Bundle, so two calls never return the same
        // object.
        return new LoadMatchesResponse(new Bundle());
    }
    @Override
    public final Status getStatus() {
        return status;
    }
    @Override
    public final void release() {
    }
}
