// Stand-in for Play Services fitness' daily total result listener (zzaol.zza); top-level because the callers spell it zzaol$zza.
package com.google.android.gms.internal;

import com.google.android.gms.fitness.result.DailyTotalResult;

public abstract class zzaol$zza {
    public abstract void zza(DailyTotalResult result);
}
