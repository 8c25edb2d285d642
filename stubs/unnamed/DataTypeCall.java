// Stand-in for the Play Services fitness config result call base, which no unnamed file holds.
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.zzaad;
import com.google.android.gms.internal.zzaoe;

abstract class DataTypeCall extends zzaad.zza {
    DataTypeCall(GoogleApiClient client) {
        super(zzaoe.API, client);
    }
}
