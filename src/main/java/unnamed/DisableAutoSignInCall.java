/*
 * Makes the credentials service's one-argument zza call, passing only a StatusCallback, and
 * reports the outcome as a plain Status.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzvl;

public final class DisableAutoSignInCall extends CredentialsApiCall {
    public DisableAutoSignInCall(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    @Override
    protected final void execute(zzvl service) throws RemoteException {
        service.zza(new StatusCallback(this));
    }

    /**
     * A bare Status is returned unchanged as the result.
     */
    @Override
    protected final Result zzc(Status status) {
        return status;
    }
}
