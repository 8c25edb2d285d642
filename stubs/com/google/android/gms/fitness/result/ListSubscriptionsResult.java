// Stand-in for Play Services fitness' ListSubscriptionsResult (the subscriptions listed).
package com.google.android.gms.fitness.result;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public class ListSubscriptionsResult implements Result {
    private final Status status;

    public ListSubscriptionsResult(Status status) {
        this.status = status;
    }

    // The result of a call that failed with this status.
    public static Result zzah(Status status) {
        return new ListSubscriptionsResult(status);
    }

    @Override
    public Status getStatus() {
        return status;
    }
}
