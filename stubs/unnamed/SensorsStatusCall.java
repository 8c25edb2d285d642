// Stand-in for the Play Services fitness sensors status call base, which no unnamed file holds.
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzaad;
import com.google.android.gms.internal.zzaoj;

abstract class SensorsStatusCall extends zzaad.zza {
    SensorsStatusCall(GoogleApiClient client) {
        super(zzaoj.API, client);
    }

    // The status a finished call ends with.
    protected abstract Status toStatus(Status status);
}
