/*
 * Immutable result pairing a Status with a local endpoint name. AdvertisingResultCallback builds
 * it from the values its callback reports. The constructor is package-private, so only code in
 * this package can create one.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.nearby.connection.Connections.StartAdvertisingResult;

public final class StartAdvertisingResultImpl implements StartAdvertisingResult {
    private final String localEndpointName;
    private final Status status;

    StartAdvertisingResultImpl(Status status, String localEndpointName) {
        this.status = status;
        this.localEndpointName = localEndpointName;
    }

    @Override
    public final String getLocalEndpointName() {
        return this.localEndpointName;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }
}
