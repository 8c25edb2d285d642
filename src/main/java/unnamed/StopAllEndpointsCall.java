/*
 * Call with no data of its own: zza casts the client to zzawb and invokes zzsL. A failure resolves
 * to the bare Status from StatusCall.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.zzawb;

public final class StopAllEndpointsCall extends StatusCall {
    @Override
    protected final void zza(com.google.android.gms.common.api.Api$zzb apiCallbacks) throws RemoteException {
        ((zzawb) apiCallbacks).zzsL();
    }

    public StopAllEndpointsCall(GoogleApiClient client) {
        super(client, (byte) 0);
    }
}
