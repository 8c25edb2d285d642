/*
 * Base for calls against the zza.API proxy API: zza unwraps the connected zzvp client and passes
 * its zzxD() service to execute, zzc wraps a bare Status in ProxyResultImpl, and setResult
 * completes the call through zzb.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.auth.api.proxy.ProxyApi;
import com.google.android.gms.auth.api.zza;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzaad;
import com.google.android.gms.internal.zzvp;
import com.google.android.gms.internal.zzvr;

abstract class ProxyApiCall extends zzaad.zza<ProxyApi.ProxyResult, zzvp> {
    public ProxyApiCall(GoogleApiClient googleApiClient) {
        super(zza.API, googleApiClient);
    }

    /**
     * Subclasses send their request here with a callback that completes this call.
     */
    protected abstract void execute(zzvr service) throws RemoteException;

    @Override
    protected void zza(com.google.android.gms.common.api.Api$zzb client) throws RemoteException {
        zzvp proxyClient = (zzvp) client;
        proxyClient.getContext();
        execute((zzvr) proxyClient.zzxD());
    }

    @Override
    protected Result zzc(Status status) {
        return new ProxyResultImpl(status);
    }

    /**
     * Throws ClassCastException for anything that is not a ProxyApi.ProxyResult.
     */
    @Override
    public void setResult(Object result) {
        super.zzb((ProxyApi.ProxyResult) result);
    }
}
