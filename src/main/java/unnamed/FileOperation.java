/*
 * Forwards a caller-built zzago request and a zzaii listener to the Drive service, with null as
 * the third argument. A zzalc holding this operation takes the reply. This differs from
 * SimpleFileOperation only by passing a listener instead of null.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.zzago;
import com.google.android.gms.internal.zzahw;
import com.google.android.gms.internal.zzahx;
import com.google.android.gms.internal.zzaii;
import com.google.android.gms.internal.zzalc;

public final class FileOperation extends zzahw.zza {
    final zzago request;
    final zzaii listener;

    @Override
    protected final void zza(com.google.android.gms.common.api.Api$zzb apiClient) throws RemoteException {
        zzahx client = (zzahx)apiClient;
        client.zzAX().zza(this.request, this.listener, null, new zzalc(this));
    }

    public FileOperation(GoogleApiClient client, zzago request, zzaii listener) {
        super(client);
        this.request = request;
        this.listener = listener;
    }
}
