/*
 * Call for one endpoint: zza wraps the id in a one-element array, turns the bytes into a payload
 * through zzg.zzB and passes true as the last argument. A failure resolves to the bare Status.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.zzawb;
import com.google.android.gms.nearby.connection.zzg;

public final class SendMessageCall extends StatusCall {
    final String endpointId;
    final byte[] payload;

    @Override
    protected final void zza(com.google.android.gms.common.api.Api$zzb apiCallbacks) throws RemoteException {
        ((zzawb) apiCallbacks).zza(this, new String[]{this.endpointId}, zzg.zzB(this.payload), true);
    }

    public SendMessageCall(GoogleApiClient client, String endpointId, byte[] payload) {
        super(client, (byte) 0);
        this.endpointId = endpointId;
        this.payload = payload;
    }
}
