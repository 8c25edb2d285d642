/*
 * Capture-state result that holds only its Status. getCaptureState always returns null, so callers
 * must rely on getStatus alone.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.video.CaptureState;
import com.google.android.gms.games.video.Videos$CaptureStateResult;

final class CaptureStateResultImpl implements Videos$CaptureStateResult {
    final Status status;
    CaptureStateResultImpl(Status status) {
        this.status = status;
    }
    @Override
    public final CaptureState getCaptureState() {
        return null;
    }
    @Override
    public final Status getStatus() {
        return status;
    }
}
