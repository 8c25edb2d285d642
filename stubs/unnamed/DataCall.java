// Stand-in for the Play Services fitness history status call base, which no unnamed file holds.
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzaad;
import com.google.android.gms.internal.zzaog;

abstract class DataCall extends zzaad.zza {
    DataCall(GoogleApiClient client) {
        super(zzaog.API, client);
    }

    @Override
    protected Result zzc(Status status) {
        return status;
    }
}
