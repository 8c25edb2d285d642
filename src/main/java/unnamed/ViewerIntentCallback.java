/*
 * Turns a raw zza reply into a PanoramaResult: it builds a Status from the code and an optional
 * PendingIntent, pairs it with the viewer intent and delivers the pair through the stored
 * callback's setResult.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzaad;
import com.google.android.gms.internal.zzays;
import com.google.android.gms.panorama.PanoramaApi;

public final class ViewerIntentCallback extends zzays.zza {

    private final com.google.android.gms.internal.zzaad$zzb<PanoramaApi.PanoramaResult> callback;

    public ViewerIntentCallback(final com.google.android.gms.internal.zzaad$zzb<PanoramaApi.PanoramaResult> callback) {
        this.callback = callback;
    }

    @Override
    public final void zza(final int statusCode, final Bundle bundle, int n, final Intent viewerIntent) {
        PendingIntent pendingIntent;
        // A null bundle, or one without the pendingIntent key, leaves the Status without a
        // resolution intent; for example, code 0 with no bundle gives Status(0, null, null).
        if (bundle != null) {
            pendingIntent = bundle.getParcelable("pendingIntent");
        }
        else {
            pendingIntent = null;
        }
        this.callback.setResult(new ViewerResult(new Status(statusCode, null, pendingIntent), viewerIntent));
    }

}
