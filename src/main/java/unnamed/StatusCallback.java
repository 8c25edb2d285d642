/*
 * Forwards a status-only reply to the call it was built with: zzh hands the Status to that call's
 * setResult, which completes it.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzaad;
import com.google.android.gms.internal.zzuy;

public final class StatusCallback extends zzuy {
    private com.google.android.gms.internal.zzaad$zzb<Status> resultHolder;

    StatusCallback(com.google.android.gms.internal.zzaad$zzb<Status> resultHolder) {
        this.resultHolder = resultHolder;
    }

    @Override
    public final void zzh(Status status) {
        this.resultHolder.setResult(status);
    }
}
