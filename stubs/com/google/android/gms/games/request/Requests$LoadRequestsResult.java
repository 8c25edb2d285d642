// Stand-in for Play Services games' Requests.LoadRequestsResult (the result of loading requests); top-level because the callers spell it Requests$LoadRequestsResult.
package com.google.android.gms.games.request;

import com.google.android.gms.common.api.Result;

public interface Requests$LoadRequestsResult extends Result {
    GameRequestBuffer getRequests(int type);

    void release();
}
