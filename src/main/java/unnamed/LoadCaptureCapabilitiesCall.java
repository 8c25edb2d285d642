/*
 * Requests capture capabilities with no arguments: zza hands only this call to
 * GamesClientImpl.zzi, and CaptureCapabilitiesCallBase builds the result from the returned Status.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api$zzb;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.GamesClientImpl;

public final class LoadCaptureCapabilitiesCall extends CaptureCapabilitiesCallBase {
    @Override
    protected final void zza(Api$zzb zzb) throws RemoteException {
        ((GamesClientImpl) zzb).zzi(this);
    }
    public LoadCaptureCapabilitiesCall(GoogleApiClient googleApiClient) {
        super(googleApiClient, (byte)0);
    }
}
