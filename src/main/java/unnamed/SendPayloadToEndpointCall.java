/*
 * Call for one endpoint with a ready-made zzg payload. zza wraps the id in a one-element array and
 * passes false as the last argument, where the byte-based message calls pass true. A failure
 * resolves to the bare Status.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.zzawb;
import com.google.android.gms.nearby.connection.zzg;

public final class SendPayloadToEndpointCall extends StatusCall {
    final String endpointId;
    final zzg payload;

    @Override
    protected final void zza(com.google.android.gms.common.api.Api$zzb apiCallbacks) throws RemoteException {
        ((zzawb) apiCallbacks).zza(this, new String[]{this.endpointId}, this.payload, false);
    }

    public SendPayloadToEndpointCall(GoogleApiClient client, String endpointId, zzg payload) {
        super(client, (byte) 0);
        this.endpointId = endpointId;
        this.payload = payload;
    }
}
