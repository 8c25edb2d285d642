/*
 * Base for operations that yield a DriveContentsResult. When only a Status is available, zzc wraps
 * it in a result with null contents, so release then does nothing.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzahw;

public abstract class DriveContentsOperation extends zzahw {
    DriveContentsOperation(GoogleApiClient client) {
        super(client);
    }

    @Override
    public Result zzc(Status status) {
        return new DriveContentsResultImpl(status, null);
    }
}
