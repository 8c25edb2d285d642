// Stand-in for Play Services fitness' DataUpdateListenerRegistrationRequest (a request to register a data update listener, sent with its callback).
package com.google.android.gms.fitness.request;

import com.google.android.gms.internal.zzapr;

public final class DataUpdateListenerRegistrationRequest {
    private final DataUpdateListenerRegistrationRequest request;
    private final zzapr callback;

    public DataUpdateListenerRegistrationRequest(DataUpdateListenerRegistrationRequest request, zzapr callback) {
        this.request = request;
        this.callback = callback;
    }
}
