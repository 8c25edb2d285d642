/*
 * Call that hands an endpoint id, a connection name, a byte array and two zzabh callbacks to the
 * zzawb client, together with itself. The constructor and zza use the same argument order. The two
 * callbacks share one type, so the compiler cannot catch them being swapped, and each must keep
 * its position. A failure resolves to the bare Status.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.zzabh;
import com.google.android.gms.internal.zzawb;

public final class SendPayloadCall extends StatusCall {
    final byte[] data;
    final zzabh firstCallback;
    final String connectionName;
    final String endpointId;
    final zzabh secondCallback;

    @Override
    protected final void zza(com.google.android.gms.common.api.Api$zzb apiCallbacks) throws RemoteException {
        ((zzawb) apiCallbacks).zza(this, this.endpointId, this.connectionName, this.data, this.firstCallback, this.secondCallback);
    }

    public SendPayloadCall(GoogleApiClient client, String endpointId, String connectionName, byte[] data, zzabh firstCallback, zzabh secondCallback) {
        super(client, (byte) 0);
        this.endpointId = endpointId;
        this.connectionName = connectionName;
        this.data = data;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
    }
}
