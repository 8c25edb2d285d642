/*
 * Multi-endpoint form of SendPayloadToEndpointCall. The id list becomes a String array only when
 * zza runs, so edits before then are seen. The payload goes out with false as the last flag. A
 * non-String element makes toArray throw ArrayStoreException.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.zzawb;
import com.google.android.gms.nearby.connection.zzg;

import java.util.List;

public final class SendPayloadToEndpointsCall extends StatusCall {
    final List endpointIds;
    final zzg payload;

    @Override
    protected final void zza(com.google.android.gms.common.api.Api$zzb apiCallbacks) throws RemoteException {
        ((zzawb) apiCallbacks).zza(this, (String[]) this.endpointIds.toArray(new String[0]), this.payload, false);
    }

    public SendPayloadToEndpointsCall(GoogleApiClient client, List endpointIds, zzg payload) {
        super(client, (byte) 0);
        this.endpointIds = endpointIds;
        this.payload = payload;
    }
}
