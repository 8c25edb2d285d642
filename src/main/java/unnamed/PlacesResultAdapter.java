/*
 * Turns a finished pending snapshot result into a PlacesResult: zza casts the raw Result to zzwp
 * and wraps it in PlacesResultImpl.
 */
package unnamed;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.internal.zzce;
import com.google.android.gms.internal.zzwp;

public final class PlacesResultAdapter extends zzce {
    @Override
    protected final Result zza(Result result) {
        zzwp snapshotResult = (zzwp) result;
        return new PlacesResultImpl(snapshotResult);
    }

    public PlacesResultAdapter(PendingResult pendingResult) {
        super(pendingResult);
    }
}
