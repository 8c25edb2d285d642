/*
 * Base for snapshot calls whose zzc wraps a Status in a SnapshotResult, used by both the open and
 * write calls.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.Games$BaseGamesApiMethodImpl;

public abstract class SnapshotBase extends Games$BaseGamesApiMethodImpl {
    private SnapshotBase(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    /**
     * The byte value is ignored. It only exposes the private constructor to subclasses in this
     * package.
     */
    SnapshotBase(GoogleApiClient googleApiClient, byte b) {
        this(googleApiClient);
    }

    @Override
    public Result zzc(Status status) {
        return new SnapshotResult(status);
    }
}
