/*
 * Request-load result that keeps a Status and builds request buffers from its code on demand.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.request.GameRequestBuffer;
import com.google.android.gms.games.request.Requests$LoadRequestsResult;

final class LoadRequestsResult implements Requests$LoadRequestsResult {
    final Status status;

    LoadRequestsResult(Status status) {
        this.status = status;
    }

    /**
     * The int argument is ignored, so every value yields the same kind of buffer over
     * DataHolder.zzcJ of the stored status code. Each call creates a new buffer.
     */
    @Override // com.google.android.gms.games.request.Requests.LoadRequestsResult
    public final GameRequestBuffer getRequests(int i) {
        int statusCode = status.getStatusCode();
        return new GameRequestBuffer(DataHolder.zzcJ(statusCode));
    }

    @Override
    public final Status getStatus() {
        return status;
    }

    /**
     * Empty, since no buffer is held by this object.
     */
    @Override // com.google.android.gms.games.request.Requests.LoadRequestsResult
    public final void release() {
    }
}
