/*
 * Quest-loading call that sends a reload flag and an array of names to GamesClientImpl.zzb.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api$zzb;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.GamesClientImpl;

public final class StringArrayFlagMethod extends LoadQuestsBase {
    final boolean forceReload;
    /**
     * Stored as the caller's array, not a copy.
     */
    final String[] names;

    /**
     * The flag is forwarded before the names, the same order as in the constructor.
     */
    @Override
    protected final void zza(Api$zzb clientImpl) throws RemoteException {
        ((GamesClientImpl) clientImpl).zzb(this, forceReload, names);
    }

    public StringArrayFlagMethod(GoogleApiClient googleApiClient, boolean forceReload, String[] names) {
        super(googleApiClient, (byte) 0);
        this.forceReload = forceReload;
        this.names = names;
    }
}
