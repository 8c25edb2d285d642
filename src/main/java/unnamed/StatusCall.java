/*
 * Base for calls whose only result is a Status. zzc returns the failure Status itself, so a failed
 * call resolves to exactly the Status it was given.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public abstract class StatusCall extends ConnectionsCall {
    private StatusCall(GoogleApiClient client) {
        super(client);
    }

    // Entry point for subclasses, since the one-argument constructor is private.
    StatusCall(GoogleApiClient client, byte unused) {
        this(client);
    }

    @Override
    public Result zzc(Status status) {
        return status;
    }
}
