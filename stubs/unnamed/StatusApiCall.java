// Stand-in for a Play Services location call base that PendingIntentCall extends: a call whose result is a Status.
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api$zzb;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

abstract class StatusApiCall {
    StatusApiCall(GoogleApiClient googleApiClient) {
    }

    protected abstract void zza(Api$zzb client) throws RemoteException;

    protected void zzb(Status status) {
    }
}
