// Stand-in for Play Services fitness' DataTypeCreateRequest (a request to create a data type, sent with its callback).
package com.google.android.gms.fitness.request;

import com.google.android.gms.internal.zzaoo$zza;

public final class DataTypeCreateRequest {
    private final DataTypeCreateRequest request;
    private final zzaoo$zza callback;

    public DataTypeCreateRequest(DataTypeCreateRequest request, zzaoo$zza callback) {
        this.request = request;
        this.callback = callback;
    }
}
