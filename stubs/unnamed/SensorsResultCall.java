// Stand-in for the Play Services fitness sensors result call base, which no unnamed file holds.
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.zzaad;
import com.google.android.gms.internal.zzaoj;

abstract class SensorsResultCall extends zzaad.zza {
    SensorsResultCall(GoogleApiClient client) {
        super(zzaoj.API, client);
    }
}
