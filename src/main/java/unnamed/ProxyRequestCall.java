/*
 * Sends one ProxyRequest to the proxy service; ProxyResponseCallback receives the response and
 * completes this call with it.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.auth.api.proxy.ProxyRequest;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.zzvr;

public final class ProxyRequestCall extends ProxyApiCall {
    final ProxyRequest request;

    public ProxyRequestCall(GoogleApiClient googleApiClient, ProxyRequest proxyRequest) {
        super(googleApiClient);
        this.request = proxyRequest;
    }

    @Override
    protected final void execute(zzvr service) throws RemoteException {
        // The callback keeps a reference to this call so it can call zzb on it later.
        service.zza(new ProxyResponseCallback(this), this.request);
    }
}
