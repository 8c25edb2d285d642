/*
 * Capabilities result that carries only a Status. getCapabilities always returns null, so callers
 * must check getStatus and handle the missing capabilities object.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.video.VideoCapabilities;
import com.google.android.gms.games.video.Videos$CaptureCapabilitiesResult;

final class CaptureCapabilitiesResultImpl implements Videos$CaptureCapabilitiesResult {
    final Status status;
    CaptureCapabilitiesResultImpl(Status status) {
        this.status = status;
    }
    @Override
    public final VideoCapabilities getCapabilities() {
        return null;
    }
    @Override
    public final Status getStatus() {
        return status;
    }
}
