/*
 * Receives the unregistration Status through zzapf.zza. On success it first runs the Remover, if
 * there is one. It then passes the Status to the wrapped zzaad$zzb.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzaad;
import com.google.android.gms.internal.zzapf;

public final class UnregisterCallback extends zzapf.zza {
    private final com.google.android.gms.internal.zzaad$zzb<Status> callback;
    /**
     * May be null; in that case the Status is forwarded and nothing is removed.
     */
    private final Remover listener;

    UnregisterCallback(com.google.android.gms.internal.zzaad$zzb<Status> callback, Remover listener) {
        this.callback = callback;
        this.listener = listener;
    }

    @Override
    public final void zzp(Status status) {
        // The local listener is only dropped once the service confirmed the unregistration.
        if (this.listener != null && status.isSuccess()) {
            this.listener.remove();
        }
        // This runs for every status, failure included, and after the removal, so the local
        // listener is already gone when a success result is set.
        this.callback.setResult(status);
    }
}
