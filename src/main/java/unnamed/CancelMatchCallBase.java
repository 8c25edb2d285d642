/*
 * Base for cancel calls that keeps the match id, so the result zzc builds from a Status alone can
 * still report which match it was for.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.Games$BaseGamesApiMethodImpl;

public abstract class CancelMatchCallBase extends Games$BaseGamesApiMethodImpl {
    final String matchId;
    @Override
    public Result zzc(Status status) {
        // Passes this call rather than the id, so the result reads matchId from it on each
        // getMatchId call.
        return new CancelMatchResultImpl(this, status);
    }
    public CancelMatchCallBase(String matchId, GoogleApiClient googleApiClient) {
        super(googleApiClient);
        this.matchId = matchId;
    }
}
