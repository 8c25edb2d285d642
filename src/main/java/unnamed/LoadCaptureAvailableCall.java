/*
 * Asks whether capture is available for one capture mode. The constructor stores the mode, and zza
 * passes it with this call to GamesClientImpl.zzb; the result comes from CaptureAvailableCallBase.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api$zzb;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.GamesClientImpl;

public final class LoadCaptureAvailableCall extends CaptureAvailableCallBase {
    final int captureMode;
    @Override
    protected final void zza(Api$zzb zzb) throws RemoteException {
        ((GamesClientImpl) zzb).zzb(this, captureMode);
    }
    public LoadCaptureAvailableCall(GoogleApiClient googleApiClient, int captureMode) {
        super(googleApiClient, (byte)0);
        this.captureMode = captureMode;
    }
}
