// Stand-in for Play Services fitness' DataReadResult (the data read, which may come in batches).
package com.google.android.gms.fitness.result;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import java.util.List;

public class DataReadResult implements Result {
    private final Status status;
    private final int batchCount;

    public DataReadResult(Status status, int batchCount) {
        this.status = status;
        this.batchCount = batchCount;
    }

    // The result of a read that failed with this status: one batch with no data.
    public static Result zza(Status status, List<DataType> dataTypes, List<DataSource> dataSources) {
        return new DataReadResult(status, 1);
    }

    // The number of batches the whole result comes in.
    public int zzDq() {
        return batchCount;
    }

    // Adds the data of a later batch; the stand-in keeps no data.
    public void zzb(DataReadResult batch) {
    }

    @Override
    public Status getStatus() {
        return status;
    }
}
