// Stand-in for Play Services fitness' zzao (the registry of the live data point listeners).
package com.google.android.gms.fitness.request;

public final class zzao {
    public static final zzao zza = new zzao();

    public zzao zzDa() {
        return this;
    }

    // Forgets this listener; the stand-in registers none.
    public void zzc(OnDataPointListener listener) {
    }
}
