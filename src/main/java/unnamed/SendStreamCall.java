/*
 * Call that hands itself, an endpoint id, a numeric payload id, a zze payload and a zzabh callback
 * to the zzawb client, in that order. Fields are set once in the constructor and read when zza
 * runs. A failure resolves to the bare Status rather than a richer result.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.zzabh;
import com.google.android.gms.internal.zzawb;
import com.google.android.gms.nearby.connection.zze;

public final class SendStreamCall extends StatusCall {
    final String endpointId;
    final zze payload;
    final long payloadId;
    final zzabh resultCallback;

    @Override
    protected final void zza(com.google.android.gms.common.api.Api$zzb apiCallbacks) throws RemoteException {
        ((zzawb) apiCallbacks).zza(this, this.endpointId, this.payloadId, this.payload, this.resultCallback);
    }

    public SendStreamCall(GoogleApiClient client, String endpointId, long payloadId, zze payload, zzabh resultCallback) {
        super(client, (byte) 0);
        this.endpointId = endpointId;
        this.payloadId = payloadId;
        this.payload = payload;
        this.resultCallback = resultCallback;
    }
}
