/*
 * Base for operations that yield a DriveFolderResult. zzc wraps a bare Status with a null folder,
 * the same shape DriveFolderResultCallback.onError produces.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzahw;

public abstract class DriveFolderOperation extends zzahw {
    DriveFolderOperation(GoogleApiClient client) {
        super(client);
    }

    @Override
    public Result zzc(Status status) {
        return new DriveFolderResultImpl(status, null);
    }
}
