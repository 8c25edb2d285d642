/*
 * Base for match-update calls: zzc wraps a Status in an UpdateMatchResultImpl, and subclasses
 * supply zza with their own arguments.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.Games$BaseGamesApiMethodImpl;

public abstract class UpdateMatchCallBase extends Games$BaseGamesApiMethodImpl {
    @Override
    public Result zzc(Status status) {
        return new UpdateMatchResultImpl(status);
    }
    private UpdateMatchCallBase(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }
    /**
     * The byte argument is not read; it only gives subclasses access to the private constructor.
     */
    UpdateMatchCallBase(GoogleApiClient googleApiClient, byte b) {
        this(googleApiClient);
    }
}
