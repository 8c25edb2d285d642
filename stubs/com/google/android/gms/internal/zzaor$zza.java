// Stand-in for Play Services fitness' goals result listener (zzaor.zza); top-level because the callers spell it zzaor$zza.
package com.google.android.gms.internal;

import com.google.android.gms.fitness.result.GoalsResult;

public abstract class zzaor$zza {
    public abstract void zza(GoalsResult result);
}
