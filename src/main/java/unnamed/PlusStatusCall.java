package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.plus.Plus;

public abstract class PlusStatusCall extends Plus.zza<Status> {

    private PlusStatusCall(GoogleApiClient googleApiClient) {
    	super(googleApiClient);
    }

    // Package-visible entry to the private constructor; the byte is a marker only.
    PlusStatusCall(GoogleApiClient googleApiClient, byte marker) {
        this(googleApiClient);
    }

    @Override
    public Status zzc(Status status) {
        // Returns the given status unchanged; for this call type the Status itself is the result.
        return status;
    }

}
