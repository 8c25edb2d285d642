// Stand-in for Play Services fitness' DataSourcesResult (the data sources found).
package com.google.android.gms.fitness.result;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public class DataSourcesResult implements Result {
    private final Status status;

    public DataSourcesResult(Status status) {
        this.status = status;
    }

    // The result of a call that failed with this status.
    public static Result zzae(Status status) {
        return new DataSourcesResult(status);
    }

    @Override
    public Status getStatus() {
        return status;
    }
}
