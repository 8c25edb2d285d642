/*
 * Turns a finished pending snapshot result into a HeadphoneStateResult: zza casts the raw Result
 * to zzwp and wraps it in HeadphoneStateResultImpl.
 */
package unnamed;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.internal.zzce;
import com.google.android.gms.internal.zzwp;

public final class HeadphoneStateResultAdapter extends zzce {
    @Override
    protected final Result zza(Result result) {
        // Any result that is not a zzwp fails here with ClassCastException.
        zzwp snapshotResult = (zzwp) result;
        return new HeadphoneStateResultImpl(snapshotResult);
    }

    public HeadphoneStateResultAdapter(PendingResult pendingResult) {
        super(pendingResult);
    }
}
