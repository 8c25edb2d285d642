/*
 * Base for snapshot-commit calls: a subclass performs the remote work, and zzc turns a Status into
 * a CommitSnapshotResult.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.Games$BaseGamesApiMethodImpl;

public abstract class CommitSnapshotBase extends Games$BaseGamesApiMethodImpl {
    private CommitSnapshotBase(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    /**
     * The byte parameter is ignored. Passing it only selects this package-visible constructor over
     * the private one.
     */
    CommitSnapshotBase(GoogleApiClient googleApiClient, byte b) {
        this(googleApiClient);
    }

    @Override
    public Result zzc(Status status) {
        return new CommitSnapshotResult(status);
    }
}
