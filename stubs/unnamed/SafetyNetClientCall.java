// Stand-in for a Play Services SafetyNet call base that SafetyNetBytesCall extends: it supplies the callback handed to the service.
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzazt;

abstract class SafetyNetClientCall extends SafetyNetCall<Status> {
    protected final zzazt callback = new zzazt();

    SafetyNetClientCall(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    @Override
    protected Status zzc(Status status) {
        return status;
    }
}
