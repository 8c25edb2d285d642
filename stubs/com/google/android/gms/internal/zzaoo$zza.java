// Stand-in for Play Services fitness' data type result listener (zzaoo.zza); top-level because the callers spell it zzaoo$zza.
package com.google.android.gms.internal;

import com.google.android.gms.fitness.result.DataTypeResult;

public abstract class zzaoo$zza {
    public abstract void zza(DataTypeResult result);
}
