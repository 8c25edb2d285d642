/*
 * Availability result that carries only its Status. isAvailable always returns false, whatever
 * that status holds.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.video.Videos$CaptureAvailableResult;

final class CaptureAvailableResultImpl implements Videos$CaptureAvailableResult {
    final Status status;
    CaptureAvailableResultImpl(Status status) {
        this.status = status;
    }
    @Override
    public final Status getStatus() {
        return status;
    }
    @Override
    public final boolean isAvailable() {
        return false;
    }
}
