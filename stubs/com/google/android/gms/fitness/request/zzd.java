// Stand-in for Play Services fitness' zzd (a request to read the daily total).
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.internal.zzaol$zza;

public final class zzd {
    private final zzaol$zza callback;
    private final DataType dataType;
    private final boolean localDataOnly;

    public zzd(zzaol$zza callback, DataType dataType, boolean localDataOnly) {
        this.callback = callback;
        this.dataType = dataType;
        this.localDataOnly = localDataOnly;
    }
}
