/*
 * Captures an owner, a request type and extras, so that running it later calls
 * owner.listener.extraCallback with exactly those values.
 */
package unnamed;

import android.os.Bundle;

final class ExtraCallbackTask implements Runnable {
    final ExtraCallbackOwner owner;
    final String requestType;
    final Bundle extras;

    ExtraCallbackTask(ExtraCallbackOwner owner, String requestType, Bundle extras) {
        this.owner = owner;
        this.requestType = requestType;
        this.extras = extras;
    }

    @Override
    public final void run() {
        owner.listener.extraCallback(requestType, extras);
    }
}
