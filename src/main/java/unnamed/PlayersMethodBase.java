/*
 * Base for players calls whose zzc wraps a Status in a PlayersResult.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.Games$BaseGamesApiMethodImpl;

public abstract class PlayersMethodBase extends Games$BaseGamesApiMethodImpl {
    /**
     * Unlike the other bases here, it has a single package constructor and no byte overload.
     */
    PlayersMethodBase(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    @Override
    public Result zzc(Status status) {
        return new PlayersResult(status);
    }
}
