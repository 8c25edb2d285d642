/*
 * Turns an incoming zzaxb callback into a StartAdvertisingResultImpl and sets it on the holder
 * given at construction. The callback's status code is wrapped in a new Status and paired with the
 * endpoint name the callback reports, so whoever waits on the holder sees both values.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.zzac;
import com.google.android.gms.internal.zzaad;
import com.google.android.gms.internal.zzawm;
import com.google.android.gms.internal.zzaxb;
import com.google.android.gms.nearby.connection.Connections.StartAdvertisingResult;

public final class AdvertisingResultCallback extends zzawm.zza {
    private final com.google.android.gms.internal.zzaad$zzb<StartAdvertisingResult> resultHolder;

    public AdvertisingResultCallback(com.google.android.gms.internal.zzaad$zzb<StartAdvertisingResult> resultHolder) {
        this.resultHolder = zzac.zzw(resultHolder);
    }

    @Override
    public final void zza(zzaxb statusCallback) {
        this.resultHolder.setResult(new StartAdvertisingResultImpl(new Status(statusCallback.getStatusCode()), statusCallback.getLocalEndpointName()));
    }
}
