// Stand-in for the Play Services fitness sessions result call base, which no unnamed file holds.
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.zzaad;
import com.google.android.gms.internal.zzaok;

abstract class SessionCall extends zzaad.zza {
    SessionCall(GoogleApiClient client) {
        super(zzaok.API, client);
    }
}
