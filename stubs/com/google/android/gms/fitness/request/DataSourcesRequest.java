// Stand-in for Play Services fitness' DataSourcesRequest (a request for data sources, sent with its callback).
package com.google.android.gms.fitness.request;

import com.google.android.gms.internal.zzaoc;

public final class DataSourcesRequest {
    private final DataSourcesRequest request;
    private final zzaoc callback;

    public DataSourcesRequest(DataSourcesRequest request, zzaoc callback) {
        this.request = request;
        this.callback = callback;
    }
}
