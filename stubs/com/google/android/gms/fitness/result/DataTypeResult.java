// Stand-in for Play Services fitness' DataTypeResult (a data type read or created).
package com.google.android.gms.fitness.result;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public class DataTypeResult implements Result {
    private final Status status;

    public DataTypeResult(Status status) {
        this.status = status;
    }

    // The result of a call that failed with this status.
    public static Result zzaf(Status status) {
        return new DataTypeResult(status);
    }

    @Override
    public Status getStatus() {
        return status;
    }
}
