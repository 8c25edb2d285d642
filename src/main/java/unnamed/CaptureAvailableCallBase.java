/*
 * Base for capture-availability calls: zzc wraps the given Status in a CaptureAvailableResultImpl,
 * and each subclass supplies zza to send its own request.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.Games$BaseGamesApiMethodImpl;

public abstract class CaptureAvailableCallBase extends Games$BaseGamesApiMethodImpl {
    @Override
    public Result zzc(Status status) {
        return new CaptureAvailableResultImpl(status);
    }
    private CaptureAvailableCallBase(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }
    /**
     * The byte argument is ignored; it only gives subclasses in this package a constructor apart
     * from the private one.
     */
    CaptureAvailableCallBase(GoogleApiClient googleApiClient, byte b) {
        this(googleApiClient);
    }
}
