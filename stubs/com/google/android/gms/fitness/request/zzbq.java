// Stand-in for Play Services fitness' zzbq (a request to unsubscribe).
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.internal.zzapr;

/**
 * Only stores its arguments; the Play Services class is parcelable.
 */
public final class zzbq {
    private final DataType dataType;
    private final DataSource dataSource;
    private final zzapr callback;

    public zzbq(DataType dataType, DataSource dataSource, zzapr callback) {
        this.dataType = dataType;
        this.dataSource = dataSource;
        this.callback = callback;
    }
}
