/*
 * Requests the current capture state: zza hands only this call to GamesClientImpl.zzj, and
 * CaptureStateCallBase turns the Status into a result.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api$zzb;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.GamesClientImpl;

public final class LoadCaptureStateCall extends CaptureStateCallBase {
    @Override
    protected final void zza(Api$zzb zzb) throws RemoteException {
        ((GamesClientImpl) zzb).zzj(this);
    }
    public LoadCaptureStateCall(GoogleApiClient googleApiClient) {
        super(googleApiClient, (byte)0);
    }
}
