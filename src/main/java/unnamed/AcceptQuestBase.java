/*
 * Base for Games API calls whose outcome is an AcceptQuestResult: a subclass supplies the remote
 * call in zza, and zzc wraps a bare Status in that result type.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.Games$BaseGamesApiMethodImpl;

public abstract class AcceptQuestBase extends Games$BaseGamesApiMethodImpl {
    private AcceptQuestBase(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    /**
     * The byte argument is ignored. It only gives subclasses a package-visible way to reach the
     * private constructor.
     */
    AcceptQuestBase(GoogleApiClient googleApiClient, byte b) {
        this(googleApiClient);
    }

    @Override
    public Result zzc(Status status) {
        return new AcceptQuestResult(status);
    }
}
