/*
 * Sends the untyped items list to the Drive service inside a zzagv request and completes through a
 * zzalc holding this operation. The list is kept by reference and read only when zza runs, so
 * earlier changes to it are included.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.zzagv;
import com.google.android.gms.internal.zzahw;
import com.google.android.gms.internal.zzahx;
import com.google.android.gms.internal.zzalc;

import java.util.List;

public final class ListRequestOperation extends zzahw.zza {
    final List items;

    @Override
    protected final void zza(com.google.android.gms.common.api.Api$zzb apiClient) throws RemoteException {
        zzahx client = (zzahx)apiClient;
        client.zzAX().zza(new zzagv(this.items), new zzalc(this));
    }

    public ListRequestOperation(GoogleApiClient client, List items) {
        super(client);
        this.items = items;
    }
}
