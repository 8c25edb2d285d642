/*
 * Base for leave-match calls: zzc wraps a Status in a LeaveMatchResultImpl, and subclasses provide
 * zza with their own arguments.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.Games$BaseGamesApiMethodImpl;

public abstract class LeaveMatchCallBase extends Games$BaseGamesApiMethodImpl {
    @Override
    public Result zzc(Status status) {
        return new LeaveMatchResultImpl(status);
    }
    private LeaveMatchCallBase(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }
    /**
     * The byte parameter is ignored; it is only how subclasses reach the private constructor.
     */
    LeaveMatchCallBase(GoogleApiClient googleApiClient, byte b) {
        this(googleApiClient);
    }
}
