/*
 * Quest-loading call that forwards an int array, a page size and a reload flag to GamesClientImpl,
 * with its result built by LoadQuestsBase.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api$zzb;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.GamesClientImpl;

public final class IntArrayMethod extends LoadQuestsBase {
    /**
     * The array is kept as the same reference with no copy, so changes the caller makes before zza
     * runs are what get sent.
     */
    final int[] ids;
    final int pageSize;
    final boolean forceReload;

    /**
     * Arguments go out in constructor order: ids, pageSize, forceReload.
     */
    @Override
    protected final void zza(Api$zzb clientImpl) throws RemoteException {
        ((GamesClientImpl) clientImpl).zza(this, ids, pageSize, forceReload);
    }

    public IntArrayMethod(GoogleApiClient googleApiClient, int[] ids, int pageSize, boolean forceReload) {
        super(googleApiClient, (byte) 0);
        this.ids = ids;
        this.pageSize = pageSize;
        this.forceReload = forceReload;
    }
}
