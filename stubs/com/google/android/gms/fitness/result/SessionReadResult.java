// Stand-in for Play Services fitness' SessionReadResult (the sessions read).
package com.google.android.gms.fitness.result;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public class SessionReadResult implements Result {
    private final Status status;

    public SessionReadResult(Status status) {
        this.status = status;
    }

    // The result of a call that failed with this status.
    public static Result zzai(Status status) {
        return new SessionReadResult(status);
    }

    @Override
    public Status getStatus() {
        return status;
    }
}
