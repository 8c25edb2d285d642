// Stand-in for Play Services fitness' DataUpdateRequest (a request to update data, sent with its callback).
package com.google.android.gms.fitness.request;

import com.google.android.gms.internal.zzapr;

public final class DataUpdateRequest {
    private final DataUpdateRequest request;
    private final zzapr callback;

    public DataUpdateRequest(DataUpdateRequest request, zzapr callback) {
        this.request = request;
        this.callback = callback;
    }
}
