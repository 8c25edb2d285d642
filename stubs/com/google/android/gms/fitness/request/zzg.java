// Stand-in for Play Services fitness' zzg (a request to insert a data set).
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.internal.zzapr;

public final class zzg {
    private final DataSet dataSet;
    private final zzapr callback;
    private final boolean skipSync;

    public zzg(DataSet dataSet, zzapr callback, boolean skipSync) {
        this.dataSet = dataSet;
        this.callback = callback;
        this.skipSync = skipSync;
    }
}
