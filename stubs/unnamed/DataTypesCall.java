// Stand-in for the Play Services fitness config status call base, which no unnamed file holds.
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzaad;
import com.google.android.gms.internal.zzaoe;

abstract class DataTypesCall extends zzaad.zza {
    DataTypesCall(GoogleApiClient client) {
        super(zzaoe.API, client);
    }

    @Override
    protected Result zzc(Status status) {
        return status;
    }
}
