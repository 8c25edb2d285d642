/*
 * Base for player-stats calls: zzc wraps any Status in an EmptyPlayerStatsResult, and subclasses
 * supply zza to send the request.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.Games$BaseGamesApiMethodImpl;

public abstract class PlayerStatsCallBase extends Games$BaseGamesApiMethodImpl {
    @Override
    public Result zzc(Status status) {
        return new EmptyPlayerStatsResult(status);
    }
    private PlayerStatsCallBase(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }
    /**
     * The byte argument is ignored; it only separates this package-visible constructor from the
     * private one.
     */
    PlayerStatsCallBase(GoogleApiClient googleApiClient, byte b) {
        this(googleApiClient);
    }
}
