// Stand-in for Play Services games' Requests.UpdateRequestsResult (the result of updating requests); top-level because the callers spell it Requests$UpdateRequestsResult.
package com.google.android.gms.games.request;

import com.google.android.gms.common.api.Result;
import java.util.Set;

public interface Requests$UpdateRequestsResult extends Result {
    Set<String> getRequestIds();

    int getRequestOutcome(String requestId);

    void release();
}
