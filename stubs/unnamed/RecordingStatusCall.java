// Stand-in for the Play Services fitness recording status call base, which no unnamed file holds.
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzaad;
import com.google.android.gms.internal.zzaoi;

abstract class RecordingStatusCall extends zzaad.zza {
    RecordingStatusCall(GoogleApiClient client) {
        super(zzaoi.API, client);
    }

    @Override
    protected Result zzc(Status status) {
        return status;
    }
}
