/*
 * Exposes a zzwp snapshot as a PlacesResult, pulling the place likelihoods out of the snapshot's
 * DataHolder on first request and caching them.
 */
package unnamed;

import com.google.android.gms.awareness.snapshot.PlacesResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.internal.zzwd;
import com.google.android.gms.internal.zzwe;
import com.google.android.gms.internal.zzwp;
import com.google.android.gms.location.places.PlaceLikelihood;

import java.util.List;

final class PlacesResultImpl implements PlacesResult {
    /**
     * Set before any lookup, so even a null outcome is cached and the holder is read at most once.
     */
    private boolean loaded;
    private List<PlaceLikelihood> placeLikelihoods;
    final zzwp snapshotResult;

    PlacesResultImpl(zzwp snapshotResult) {
        this.snapshotResult = snapshotResult;
        this.loaded = false;
        this.placeLikelihoods = null;
    }

    @Override
    public final List<PlaceLikelihood> getPlaceLikelihoods() {
        // The likelihoods are read from the data holder only once
        if (this.loaded) {
            return this.placeLikelihoods;
        }
        this.loaded = true;
        // Without snapshot data or a holder the result is null for this and every later call.
        if (this.snapshotResult.zzsb() == null) {
            return null;
        }
        DataHolder dataHolder = this.snapshotResult.zzsb().zzrU();
        if (dataHolder == null) {
            return null;
        }
        zzwe buffer = new zzwe(dataHolder);
        try {
            // Only the first buffer entry is used and an empty buffer gives null; the finally
            // releases the buffer on every path, after the list has been taken from it.
            if (buffer.getCount() > 0) {
                this.placeLikelihoods = ((zzwd) buffer.get(0)).getPlaceLikelihoods();
                List<PlaceLikelihood> list = this.placeLikelihoods;
                return list;
            }
            return null;
        } finally {
            buffer.release();
        }
    }

    @Override
    public final Status getStatus() {
        return this.snapshotResult.getStatus();
    }
}
