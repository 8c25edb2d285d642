// Stand-in for Play Services drive's metadata field base (zzl): a field read from a data holder.
package com.google.android.gms.drive.metadata.internal;

import com.google.android.gms.common.data.DataHolder;
import java.util.Collection;

public abstract class zzl {
    private final String name;
    private final Collection fieldNames;
    private final Collection extraFieldNames;
    private final int minVersion;

    public zzl(String name, Collection fieldNames, Collection extraFieldNames, int minVersion) {
        this.name = name;
        this.fieldNames = fieldNames;
        this.extraFieldNames = extraFieldNames;
        this.minVersion = minVersion;
    }

    protected abstract Object zzc(DataHolder holder, int row, int windowIndex);
}
