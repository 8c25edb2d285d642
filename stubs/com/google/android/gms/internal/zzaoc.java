// Stand-in for Play Services fitness' data sources callback: keeps the call its result goes to (zzaoc).
package com.google.android.gms.internal;

import com.google.android.gms.fitness.result.DataSourcesResult;

public class zzaoc {
    private final zzaad$zzb<DataSourcesResult> call;

    public zzaoc(zzaad$zzb<DataSourcesResult> call) {
        this.call = call;
    }
}
