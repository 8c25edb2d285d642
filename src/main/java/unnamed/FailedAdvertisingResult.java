/*
 * Result returned when a call fails: it holds only the given Status and always returns null from
 * getLocalEndpointName.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.nearby.connection.Connections.StartAdvertisingResult;

final class FailedAdvertisingResult implements StartAdvertisingResult {
    final Status status;

    FailedAdvertisingResult(Status status) {
        this.status = status;
    }

    @Override
    public final String getLocalEndpointName() {
        return null;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }
}
