/*
 * Wraps the caller's zzail in a zzakw only when zza runs, not when the operation is built. The
 * request then goes to the Drive service, and a zzalc holding this operation receives the reply.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.zzahw;
import com.google.android.gms.internal.zzahx;
import com.google.android.gms.internal.zzail;
import com.google.android.gms.internal.zzakw;
import com.google.android.gms.internal.zzalc;

public final class ListChildrenOperation extends zzahw.zza {
    final zzail request;

    @Override
    protected final void zza(com.google.android.gms.common.api.Api$zzb apiClient) throws RemoteException {
        zzahx client = (zzahx)apiClient;
        client.zzAX().zza(new zzakw(this.request), new zzalc(this));
    }

    public ListChildrenOperation(GoogleApiClient client, zzail request) {
        super(client);
        this.request = request;
    }
}
