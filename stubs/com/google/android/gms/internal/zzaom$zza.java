// Stand-in for Play Services fitness' data read result listener (zzaom.zza); top-level because the callers spell it zzaom$zza.
package com.google.android.gms.internal;

import com.google.android.gms.fitness.result.DataReadResult;

public abstract class zzaom$zza {
    public abstract void zza(DataReadResult result);
}
