// Stand-in for Play Services fitness' DataReadRequest (a request to read data, sent with its callback).
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.internal.zzaom$zza;
import java.util.List;

public final class DataReadRequest {
    private final List<DataType> dataTypes;
    private final List<DataSource> dataSources;
    private final zzaom$zza callback;

    /**
     * Copies only data types and sources, while the library's copy also keeps time range and
     * bucketing.
     */
    public DataReadRequest(DataReadRequest request, zzaom$zza callback) {
        this.dataTypes = request.dataTypes;
        this.dataSources = request.dataSources;
        this.callback = callback;
    }

    public List<DataType> getDataTypes() {
        return dataTypes;
    }

    public List<DataSource> getDataSources() {
        return dataSources;
    }
}
