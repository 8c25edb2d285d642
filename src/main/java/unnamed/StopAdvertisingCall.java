/*
 * Call with no data of its own: zza casts the client to zzawb and invokes zzOm. A failure resolves
 * to the bare Status from StatusCall.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.zzawb;

public final class StopAdvertisingCall extends StatusCall {
    @Override
    protected final void zza(com.google.android.gms.common.api.Api$zzb apiCallbacks) throws RemoteException {
        ((zzawb) apiCallbacks).zzOm();
    }

    public StopAdvertisingCall(GoogleApiClient client) {
        super(client, (byte) 0);
    }
}
