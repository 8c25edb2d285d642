/*
 * Call that hands itself, an endpoint id, a byte array and a zzabh callback to the zzawb client.
 * The array is stored by reference, not copied, so changing it before zza runs changes what is
 * handed on. A failure resolves to the bare Status.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.zzabh;
import com.google.android.gms.internal.zzawb;

public final class SendBytesCall extends StatusCall {
    final byte[] bytes;
    final String endpointId;
    final zzabh resultCallback;

    @Override
    protected final void zza(com.google.android.gms.common.api.Api$zzb apiCallbacks) throws RemoteException {
        ((zzawb) apiCallbacks).zza(this, this.endpointId, this.bytes, this.resultCallback);
    }

    public SendBytesCall(GoogleApiClient client, String endpointId, byte[] bytes, zzabh resultCallback) {
        super(client, (byte) 0);
        this.endpointId = endpointId;
        this.bytes = bytes;
        this.resultCallback = resultCallback;
    }
}
