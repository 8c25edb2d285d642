/*
 * Base for calls whose failure result is a FailedAdvertisingResult. zzc wraps the failure Status,
 * so getStatus returns that Status and getLocalEndpointName returns null, whatever the subclass.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public abstract class DefaultResultCall extends ConnectionsCall {
    @Override
    public Result zzc(Status status) {
        return new FailedAdvertisingResult(status);
    }

    private DefaultResultCall(GoogleApiClient client) {
        super(client);
    }

    // Entry point for subclasses, since the one-argument constructor is private.
    DefaultResultCall(GoogleApiClient client, byte unused) {
        this(client);
    }
}
