/*
 * Base for calls on Nearby.CONNECTIONS_API: the constructor ties every subclass to that API, and
 * the untyped setResult casts its argument to R and hands it to zzb.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.internal.zzaad;
import com.google.android.gms.nearby.Nearby;

public abstract class ConnectionsCall<R extends Result> extends zzaad.zza {
    public ConnectionsCall(GoogleApiClient client) {
        super(Nearby.CONNECTIONS_API, client);
    }

    @Override
    public void setResult(Object result) {
        super.zzb((R) result);
    }
}
