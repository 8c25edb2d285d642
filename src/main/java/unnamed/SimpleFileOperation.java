/*
 * Sends a caller-built zzago request to the Drive service with null for both the listener and the
 * third argument. A zzalc holding this operation completes it; FileOperation is the variant that
 * passes a listener.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.zzago;
import com.google.android.gms.internal.zzahw;
import com.google.android.gms.internal.zzahx;
import com.google.android.gms.internal.zzalc;

public final class SimpleFileOperation extends zzahw.zza {
    final zzago request;

    @Override
    protected final void zza(com.google.android.gms.common.api.Api$zzb apiClient) throws RemoteException {
        zzahx client = (zzahx)apiClient;
        client.zzAX().zza(this.request, null, null, new zzalc(this));
    }

    public SimpleFileOperation(GoogleApiClient client, zzago request) {
        super(client);
        this.request = request;
    }
}
