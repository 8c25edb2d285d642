// Stand-in for the Play Services fitness recording result call base, which no unnamed file holds.
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.zzaad;
import com.google.android.gms.internal.zzaoi;

abstract class SubscriptionsCall extends zzaad.zza {
    SubscriptionsCall(GoogleApiClient client) {
        super(zzaoi.API, client);
    }
}
