/*
 * Adapts a Connections.MessageListener to the payload-based callback. Disconnections pass straight
 * through. A payload reaches onMessageReceived only when its type is 1, with its bytes taken from
 * zzNX, and payloads of any other type are dropped silently.
 */
package unnamed;

import com.google.android.gms.nearby.connection.Connections;
import com.google.android.gms.nearby.connection.zzg;

public final class MessageListenerAdapter extends Connections.zza {
    final Connections.MessageListener messageListener;

    public MessageListenerAdapter(Connections.MessageListener messageListener) {
        this.messageListener = messageListener;
    }

    @Override
    public final void onDisconnected(String endpointId) {
        this.messageListener.onDisconnected(endpointId);
    }

    @Override
    public final void zza(String endpointId, zzg payload, boolean isReliable) {
        if (payload.getType() == 1) {
            this.messageListener.onMessageReceived(endpointId, payload.zzNX(), isReliable);
        }
    }
}
