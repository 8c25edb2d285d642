// Stand-in for Play Services fitness' DataDeleteRequest (a request to delete data, sent with its callback).
package com.google.android.gms.fitness.request;

import com.google.android.gms.internal.zzapr;

public final class DataDeleteRequest {
    private final DataDeleteRequest request;
    private final zzapr callback;

    public DataDeleteRequest(DataDeleteRequest request, zzapr callback) {
        this.request = request;
        this.callback = callback;
    }
}
