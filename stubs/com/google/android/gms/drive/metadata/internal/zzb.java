// Stand-in for Play Services drive's boolean metadata field (zzb).
package com.google.android.gms.drive.metadata.internal;

import com.google.android.gms.common.data.DataHolder;
import java.util.Collection;

public abstract class zzb extends zzl {
    public zzb(String name, Collection fieldNames, Collection extraFieldNames, int minVersion) {
        super(name, fieldNames, extraFieldNames, minVersion);
    }

    protected abstract Boolean zze(DataHolder holder, int row, int windowIndex);
}
