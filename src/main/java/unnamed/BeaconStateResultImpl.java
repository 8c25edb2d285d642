/*
 * Exposes a zzwp snapshot as a BeaconStateResult, reading the beacon state and the status from it
 * on every call without caching either.
 */
package unnamed;

import com.google.android.gms.awareness.snapshot.BeaconStateResult;
import com.google.android.gms.awareness.state.BeaconState;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzwp;

final class BeaconStateResultImpl implements BeaconStateResult {
    final zzwp snapshotResult;

    BeaconStateResultImpl(zzwp snapshotResult) {
        this.snapshotResult = snapshotResult;
    }

    @Override
    public final BeaconState getBeaconState() {
        // When zzsb() returns null the beacon state is null rather than an exception, while the
        // status is still read from the snapshot itself.
        return this.snapshotResult.zzsb() == null ? null : this.snapshotResult.zzsb().zzrR();
    }

    @Override
    public final Status getStatus() {
        return this.snapshotResult.getStatus();
    }
}
