// Stand-in for the Play Services fitness sessions status call base, which no unnamed file holds.
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzaad;
import com.google.android.gms.internal.zzaok;

abstract class SessionWriteCall extends zzaad.zza {
    SessionWriteCall(GoogleApiClient client) {
        super(zzaok.API, client);
    }

    @Override
    protected Result zzc(Status status) {
        return status;
    }
}
