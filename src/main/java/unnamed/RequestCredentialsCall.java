/*
 * Requests a credential matching a CredentialRequest from the credentials service;
 * RequestCredentialsCallback turns the reply into a zzvb result and completes this call.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.auth.api.credentials.CredentialRequest;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzvb;
import com.google.android.gms.internal.zzvl;

public final class RequestCredentialsCall extends CredentialsApiCall {
    final CredentialRequest request;

    public RequestCredentialsCall(GoogleApiClient googleApiClient, CredentialRequest credentialRequest) {
        super(googleApiClient);
        this.request = credentialRequest;
    }

    @Override
    protected final void execute(zzvl service) throws RemoteException {
        service.zza(new RequestCredentialsCallback(this), this.request);
    }

    /**
     * Builds the status-only result through zzvb.zzi, the same way the callback's zzh does, so
     * both paths yield a zzvb.
     */
    @Override
    protected final Result zzc(Status status) {
        return zzvb.zzi(status);
    }
}
