/*
 * Sends a zzwn request with a fixed request type and the caller's list to the connected zzafn
 * client, passing itself as the call that receives the reply.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.zzafm;
import com.google.android.gms.internal.zzafn;
import com.google.android.gms.internal.zzwn;

import java.util.ArrayList;

public final class ListRequestCall extends zzafm.zzb {
    final int requestType;
    final ArrayList filters;

    public ListRequestCall(GoogleApiClient googleApiClient, ArrayList arrayList) {
        super(googleApiClient);
        // Every instance uses this one type, unlike IdRequestCall, which takes its type from the
        // caller.
        this.requestType = 10003;
        this.filters = arrayList;
    }

    @Override
    protected final void zza(com.google.android.gms.common.api.Api$zzb client) throws RemoteException {
        ((zzafn) client).zza(this, new zzwn(this.requestType, this.filters));
    }
}
