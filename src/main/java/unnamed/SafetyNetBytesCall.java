/*
 * A SafetyNet call carrying bytes and a String; zza sends the inherited callback, then payload,
 * then tag to the client's zzb, and the array is held by reference, so later edits to it reach
 * zza.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.zzazw;

public final class SafetyNetBytesCall extends SafetyNetClientCall {

    final byte[] payload;
    final String tag;

    public SafetyNetBytesCall(final GoogleApiClient googleApiClient, final byte[] payload, final String tag) {
        super(googleApiClient);
        this.payload = payload;
        this.tag = tag;
    }

    @Override
    protected final void zza(final zzazw client) throws RemoteException {
        client.zzb(super.callback, this.payload, this.tag);
    }

}
