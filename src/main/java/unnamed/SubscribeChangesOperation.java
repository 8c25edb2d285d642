/*
 * Runs by handing zzd an UploadPrefsCallback built from the request, this operation and a zero
 * byte; no separate request object is sent. The request also goes to the FileUploadPrefsOperation
 * constructor.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.zzahx;
import com.google.android.gms.internal.zzaid;

public final class SubscribeChangesOperation extends FileUploadPrefsOperation {
    final zzaid request;

    @Override
    protected final void zza(com.google.android.gms.common.api.Api$zzb apiClient) throws RemoteException {
        zzahx client = (zzahx)apiClient;
        client.zzAX().zzd(new UploadPrefsCallback(this.request, this, (byte)0));
    }

    public SubscribeChangesOperation(zzaid request, GoogleApiClient client) {
        super(request, client);
        this.request = request;
    }
}
