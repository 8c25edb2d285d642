/*
 * Request-loading call that forwards three ints to GamesClientImpl.zza, with its result built by
 * LoadRequestsBase.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api$zzb;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.GamesClientImpl;

public final class ThreeIntMethod extends LoadRequestsBase {
    final int first;
    final int second;
    final int third;

    /**
     * The ints keep their positions, so for example (1, 2, 3) given to the constructor is sent as
     * zza(this, 1, 2, 3). Swapping them changes the request.
     */
    @Override
    protected final void zza(Api$zzb clientImpl) throws RemoteException {
        ((GamesClientImpl) clientImpl).zza(this, first, second, third);
    }

    public ThreeIntMethod(GoogleApiClient googleApiClient, int first, int second, int third) {
        super(googleApiClient, (byte) 0);
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
