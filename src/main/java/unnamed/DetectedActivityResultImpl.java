/*
 * Exposes a zzwp snapshot as a DetectedActivityResult, reading the activity recognition result and
 * the status from it on every call.
 */
package unnamed;

import com.google.android.gms.awareness.snapshot.DetectedActivityResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzwp;
import com.google.android.gms.location.ActivityRecognitionResult;

final class DetectedActivityResultImpl implements DetectedActivityResult {
    final zzwp snapshotResult;

    DetectedActivityResultImpl(zzwp snapshotResult) {
        this.snapshotResult = snapshotResult;
    }

    @Override
    public final ActivityRecognitionResult getActivityRecognitionResult() {
        // A null zzsb() yields a null activity result instead of a NullPointerException; the
        // status is still read from the snapshot.
        return this.snapshotResult.zzsb() == null ? null : this.snapshotResult.zzsb().getActivityRecognitionResult();
    }

    @Override
    public final Status getStatus() {
        return this.snapshotResult.getStatus();
    }
}
