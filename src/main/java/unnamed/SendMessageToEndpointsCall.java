/*
 * Multi-endpoint form of SendMessageCall. The id list is copied into a String array only when zza
 * runs, so edits to the list before then are seen. The bytes are wrapped by zzg.zzB and sent with
 * true as the last flag. A non-String element makes toArray throw ArrayStoreException.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.zzawb;
import com.google.android.gms.nearby.connection.zzg;

import java.util.List;

public final class SendMessageToEndpointsCall extends StatusCall {
    final List endpointIds;
    final byte[] payload;

    @Override
    protected final void zza(com.google.android.gms.common.api.Api$zzb apiCallbacks) throws RemoteException {
        ((zzawb) apiCallbacks).zza(this, (String[]) this.endpointIds.toArray(new String[0]), zzg.zzB(this.payload), true);
    }

    public SendMessageToEndpointsCall(GoogleApiClient client, List endpointIds, byte[] payload) {
        super(client, (byte) 0);
        this.endpointIds = endpointIds;
        this.payload = payload;
    }
}
