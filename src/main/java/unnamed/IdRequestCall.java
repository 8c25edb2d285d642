/*
 * Sends a zzwn request built from an integer request type and no list to the connected zzafn
 * client, passing itself as the call that receives the reply.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.zzafm;
import com.google.android.gms.internal.zzafn;
import com.google.android.gms.internal.zzwn;

public final class IdRequestCall extends zzafm.zzb {
    /**
     * Passed to zzwn unchanged; the value comes from the caller.
     */
    final int requestType;

    public IdRequestCall(GoogleApiClient googleApiClient, int requestType) {
        super(googleApiClient);
        this.requestType = requestType;
    }

    @Override
    protected final void zza(com.google.android.gms.common.api.Api$zzb client) throws RemoteException {
        ((zzafn) client).zza(this, new zzwn(this.requestType, null));
    }
}
