/*
 * Base for calls against Auth.CREDENTIALS_API: zza unwraps the connected zzvf client and passes
 * its zzxD() service to the subclass's execute, and setResult feeds the result back through zzb.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.internal.zzaad;
import com.google.android.gms.internal.zzvf;
import com.google.android.gms.internal.zzvl;

abstract class CredentialsApiCall<R extends Result> extends zzaad.zza<R, zzvf> {
    CredentialsApiCall(GoogleApiClient googleApiClient) {
        super(Auth.CREDENTIALS_API, googleApiClient);
    }

    /**
     * Subclasses start the remote request here and give the service a callback that later reports
     * the result.
     */
    protected abstract void execute(zzvl service) throws RemoteException;

    @Override
    protected void zza(com.google.android.gms.common.api.Api$zzb client) throws RemoteException {
        zzvf credentialsClient = (zzvf) client;
        credentialsClient.getContext();
        execute((zzvl) credentialsClient.zzxD());
    }

    /**
     * The cast to R is unchecked, so only the cast to Result is checked at this point.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void setResult(Object result) {
        super.zzb((R) (Result) result);
    }
}
