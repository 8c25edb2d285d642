// Stand-in for the Play Services fitness goals result call base, which no unnamed file holds.
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.zzaad;
import com.google.android.gms.internal.zzaof;

abstract class GoalsCall extends zzaad.zza {
    GoalsCall(GoogleApiClient client) {
        super(zzaof.API, client);
    }
}
