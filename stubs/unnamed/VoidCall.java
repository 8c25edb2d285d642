// Stand-in for the Play Services fitness Bluetooth Low Energy status call base, which no unnamed file holds.
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

abstract class VoidCall extends ResultOperation<Status> {
    VoidCall(GoogleApiClient client) {
        super(client);
    }

    @Override
    protected Result zzc(Status status) {
        return status;
    }
}
