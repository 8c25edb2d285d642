/*
 * Factory that builds the client object for this API. It creates a zzawb from the context, looper,
 * client settings and both connection listeners. The apiOptions argument is not passed on, so
 * options supplied for the API have no effect on the client built here.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks;
import com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener;
import com.google.android.gms.common.internal.zzg;
import com.google.android.gms.internal.zzawb;

public final class NearbyClientBuilder extends Api.zza {
    @Override
    public final Api.zze zza(Context context, Looper handlerLooper, zzg clientSettings, Object apiOptions, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener connectionFailedListener) {
        return new zzawb(context, handlerLooper, clientSettings, connectionCallbacks, connectionFailedListener);
    }
}
