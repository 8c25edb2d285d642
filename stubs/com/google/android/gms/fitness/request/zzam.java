// Stand-in for Play Services fitness' zzam (a request to list subscriptions).
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.internal.zzapa;

public final class zzam {
    private final DataType dataType;
    private final zzapa.zza callback;

    public zzam(DataType dataType, zzapa.zza callback) {
        this.dataType = dataType;
        this.callback = callback;
    }
}
