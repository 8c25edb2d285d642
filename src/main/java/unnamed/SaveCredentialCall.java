/*
 * Saves a credential through the credentials service, wrapping it in zzvm and reporting the
 * outcome as a plain Status through StatusCallback.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzvl;
import com.google.android.gms.internal.zzvm;

public final class SaveCredentialCall extends CredentialsApiCall {
    final Credential credential;

    public SaveCredentialCall(GoogleApiClient googleApiClient, Credential credential) {
        super(googleApiClient);
        this.credential = credential;
    }

    @Override
    protected final void execute(zzvl service) throws RemoteException {
        // Passing this lets StatusCallback complete the call through setResult when zzh fires.
        service.zza(new StatusCallback(this), new zzvm(this.credential));
    }

    /**
     * A bare Status is returned unchanged as the result.
     */
    @Override
    protected final Result zzc(Status status) {
        return status;
    }
}
