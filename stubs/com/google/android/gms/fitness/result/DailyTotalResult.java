// Stand-in for Play Services fitness' DailyTotalResult (the daily total of a data type).
package com.google.android.gms.fitness.result;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.DataType;

public class DailyTotalResult implements Result {
    private final Status status;

    public DailyTotalResult(Status status) {
        this.status = status;
    }

    // The result of a call that failed with this status.
    public static Result zza(Status status, DataType dataType) {
        return new DailyTotalResult(status);
    }

    @Override
    public Status getStatus() {
        return status;
    }
}
