/*
 * Base for operations that yield a MetadataBufferResult. zzc wraps a bare Status with no buffer
 * and false, matching the callback's error path.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzahw;

public abstract class MetadataBufferOperation extends zzahw {
    MetadataBufferOperation(GoogleApiClient client) {
        super(client);
    }

    @Override
    public Result zzc(Status status) {
        return new MetadataBufferResultImpl(status, null, false);
    }
}
