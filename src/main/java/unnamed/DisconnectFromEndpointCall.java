/*
 * Call carrying one endpoint id: zza casts the client to zzawb and passes both itself and the
 * stored id to zzt. As a StatusCall, a failure resolves to the bare Status.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.zzawb;

public final class DisconnectFromEndpointCall extends StatusCall {
    final String endpointId;

    @Override
    protected final void zza(com.google.android.gms.common.api.Api$zzb apiCallbacks) throws RemoteException {
        ((zzawb) apiCallbacks).zzt(this, this.endpointId);
    }

    public DisconnectFromEndpointCall(GoogleApiClient client, String endpointId) {
        super(client, (byte) 0);
        this.endpointId = endpointId;
    }
}
