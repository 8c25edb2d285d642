/*
 * Holds the outcome of a proxy call: either a response paired with the fixed status Status.zzazx,
 * or a given status alone, in which case getResponse returns null.
 */
package unnamed;

import com.google.android.gms.auth.api.proxy.ProxyApi;
import com.google.android.gms.auth.api.proxy.ProxyResponse;
import com.google.android.gms.common.api.Status;

final class ProxyResultImpl implements ProxyApi.ProxyResult {
    private ProxyResponse response;
    private Status status;

    public ProxyResultImpl(ProxyResponse proxyResponse) {
        this.response = proxyResponse;
        this.status = Status.zzazx;
    }

    /**
     * Leaves response null; ProxyApiCall.zzc builds results this way.
     */
    public ProxyResultImpl(Status status) {
        this.status = status;
    }

    @Override
    public final ProxyResponse getResponse() {
        return this.response;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }
}
