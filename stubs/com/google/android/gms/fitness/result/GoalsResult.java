// Stand-in for Play Services fitness' GoalsResult (the goals read).
package com.google.android.gms.fitness.result;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public class GoalsResult implements Result {
    private final Status status;

    public GoalsResult(Status status) {
        this.status = status;
    }

    // The result of a call that failed with this status.
    public static Result zzag(Status status) {
        return new GoalsResult(status);
    }

    @Override
    public Status getStatus() {
        return status;
    }
}
