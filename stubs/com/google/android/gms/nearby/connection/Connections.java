// Stand-in for Play Services nearby's Connections API: the result and listener types its calls use.
package com.google.android.gms.nearby.connection;

import com.google.android.gms.common.api.Result;

public interface Connections {
    interface StartAdvertisingResult extends Result {
        String getLocalEndpointName();
    }

    abstract class MessageListener {
        public abstract void onMessageReceived(String endpointId, byte[] payload, boolean isReliable);

        public abstract void onDisconnected(String endpointId);
    }

    // The listener of the payloads and disconnections of the connected endpoints.
    abstract class zza {
        public abstract void zza(String endpointId, zzg payload, boolean isReliable);

        public abstract void onDisconnected(String endpointId);
    }
}
