/*
 * Request-update result that holds only a Status and knows no request ids.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.request.Requests$UpdateRequestsResult;

import java.util.Set;

final class UpdateRequestsResult implements Requests$UpdateRequestsResult {
    final Status status;

    UpdateRequestsResult(Status status) {
        this.status = status;
    }

    /**
     * Always null, not an empty set, so iterating it directly throws NullPointerException.
     */
    @Override // com.google.android.gms.games.request.Requests.UpdateRequestsResult
    public final Set<String> getRequestIds() {
        return null;
    }

    /**
     * Always throws, since no id is known. For example, "abc" gives "Unknown request ID abc", and
     * null gives "Unknown request ID null" because String.valueOf turns null into "null". Both
     * branches produce the same text.
     */
    @Override // com.google.android.gms.games.request.Requests.UpdateRequestsResult
    public final int getRequestOutcome(String requestId) {
        String valueOf = String.valueOf(requestId);
        throw new IllegalArgumentException(valueOf.length() != 0 ? "Unknown request ID ".concat(valueOf) : new String("Unknown request ID "));
    }

    @Override
    public final Status getStatus() {
        return status;
    }

    /**
     * Does nothing, because no resources are held.
     */
    @Override // com.google.android.gms.games.request.Requests.UpdateRequestsResult
    public final void release() {
    }
}
