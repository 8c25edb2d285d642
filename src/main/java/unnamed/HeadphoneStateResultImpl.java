/*
 * Exposes a zzwp snapshot as a HeadphoneStateResult, reading the headphone state and the status
 * from it on every call.
 */
package unnamed;

import com.google.android.gms.awareness.snapshot.HeadphoneStateResult;
import com.google.android.gms.awareness.state.HeadphoneState;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzwp;

final class HeadphoneStateResultImpl implements HeadphoneStateResult {
    final zzwp snapshotResult;

    HeadphoneStateResultImpl(zzwp snapshotResult) {
        this.snapshotResult = snapshotResult;
    }

    @Override
    public final HeadphoneState getHeadphoneState() {
        // When zzsb() returns null the headphone state is null rather than an exception; the
        // status is still read from the snapshot.
        return this.snapshotResult.zzsb() == null ? null : this.snapshotResult.zzsb().zzrS();
    }

    @Override
    public final Status getStatus() {
        return this.snapshotResult.getStatus();
    }
}
