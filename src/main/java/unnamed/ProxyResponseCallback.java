/*
 * Completes its ProxyRequestCall once a ProxyResponse arrives, wrapping the response in
 * ProxyResultImpl, whose status is then Status.zzazx.
 */
package unnamed;

import com.google.android.gms.auth.api.proxy.ProxyResponse;
import com.google.android.gms.internal.zzvo;

final class ProxyResponseCallback extends zzvo {
    final ProxyRequestCall call;

    ProxyResponseCallback(ProxyRequestCall proxyRequestCall) {
        this.call = proxyRequestCall;
    }

    @Override
    public final void zza(ProxyResponse proxyResponse) {
        this.call.zzb(new ProxyResultImpl(proxyResponse));
    }
}
