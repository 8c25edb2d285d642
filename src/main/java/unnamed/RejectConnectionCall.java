/*
 * Call carrying one endpoint id: zza casts the client to zzawb and passes only the stored id to
 * zzgl, not the call itself. A failure resolves to the bare Status.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.zzawb;

public final class RejectConnectionCall extends StatusCall {
    final String endpointId;

    @Override
    protected final void zza(com.google.android.gms.common.api.Api$zzb apiCallbacks) throws RemoteException {
        ((zzawb) apiCallbacks).zzgl(this.endpointId);
    }

    public RejectConnectionCall(GoogleApiClient client, String endpointId) {
        super(client, (byte) 0);
        this.endpointId = endpointId;
    }
}
