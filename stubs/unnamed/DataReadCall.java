// Stand-in for the Play Services fitness history result call base, which no unnamed file holds.
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.zzaad;
import com.google.android.gms.internal.zzaog;

abstract class DataReadCall extends zzaad.zza {
    DataReadCall(GoogleApiClient client) {
        super(zzaog.API, client);
    }
}
