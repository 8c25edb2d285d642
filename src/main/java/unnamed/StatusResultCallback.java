/*
 * Callback that receives an int status code, wraps it in a new Status and sets it on the result
 * holder given at construction. The holder is passed through zzac.zzw before it is stored in the
 * final field.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.zzac;
import com.google.android.gms.internal.zzaad;
import com.google.android.gms.internal.zzawl;

public final class StatusResultCallback extends zzawl.zza {
    private final com.google.android.gms.internal.zzaad$zzb<Status> resultHolder;

    public StatusResultCallback(com.google.android.gms.internal.zzaad$zzb<Status> resultHolder) {
        this.resultHolder = zzac.zzw(resultHolder);
    }

    @Override
    public final void zzlW(int statusCode) {
        this.resultHolder.setResult(new Status(statusCode));
    }
}
