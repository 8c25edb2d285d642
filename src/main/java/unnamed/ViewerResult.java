/*
 * Immutable pair built by ViewerIntentCallback: the status, passed through zzac.zzw when stored,
 * and the viewer intent kept exactly as the reply supplied it.
 */
package unnamed;

import android.content.Intent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.zzac;
import com.google.android.gms.panorama.PanoramaApi;

final class ViewerResult implements PanoramaApi.PanoramaResult {

    private final Status status;
    private final Intent viewerIntent;

    public ViewerResult(final Status status, final Intent viewerIntent) {
        this.status = zzac.zzw(status);
        this.viewerIntent = viewerIntent;
    }
    
    @Override
    public final Status getStatus() {
        return this.status;
    }

    @Override
    public final Intent getViewerIntent() {
        return this.viewerIntent;
    }

}
