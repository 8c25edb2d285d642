/*
 * Exposes a zzwp snapshot as a TimeIntervalsResult, reading the time intervals and the status from
 * it on every call.
 */
package unnamed;

import com.google.android.gms.awareness.snapshot.TimeIntervalsResult;
import com.google.android.gms.awareness.state.TimeIntervals;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzwp;

final class TimeIntervalsResultImpl implements TimeIntervalsResult {
    final zzwp snapshotResult;

    TimeIntervalsResultImpl(zzwp snapshotResult) {
        this.snapshotResult = snapshotResult;
    }

    @Override
    public final Status getStatus() {
        return this.snapshotResult.getStatus();
    }

    @Override
    public final TimeIntervals getTimeIntervals() {
        // When zzsb() returns null the time intervals are null rather than an exception; the
        // status is still read from the snapshot.
        return this.snapshotResult.zzsb() == null ? null : this.snapshotResult.zzsb().zzrY();
    }
}
