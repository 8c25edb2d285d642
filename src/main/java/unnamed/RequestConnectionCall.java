/*
 * Call that hands itself to the zzawb client together with the stored name, endpoint id, nonce,
 * zza callback and zzabh callback, in that order. All values are captured in the constructor and
 * read only when zza runs. Because it extends DefaultResultCall, a failure resolves to a
 * FailedAdvertisingResult carrying the failure Status.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.zzabh;
import com.google.android.gms.internal.zzawb;
import com.google.android.gms.nearby.connection.zza;

public final class RequestConnectionCall extends DefaultResultCall {
    final zza connectionCallback;
    final String endpointId;
    final String name;
    final long nonce;
    final zzabh resultCallback;

    @Override
    protected final void zza(com.google.android.gms.common.api.Api$zzb apiCallbacks) throws RemoteException {
        ((zzawb) apiCallbacks).zza(this, this.name, this.endpointId, this.nonce, this.connectionCallback, this.resultCallback);
    }

    public RequestConnectionCall(GoogleApiClient client, String name, String endpointId, long nonce, zza connectionCallback, zzabh resultCallback) {
        super(client, (byte) 0);
        this.name = name;
        this.endpointId = endpointId;
        this.nonce = nonce;
        this.connectionCallback = connectionCallback;
        this.resultCallback = resultCallback;
    }
}
