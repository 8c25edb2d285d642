// Stand-in for Play Services fitness' zzn (a request to read a data type).
package com.google.android.gms.fitness.request;

import com.google.android.gms.internal.zzaoo$zza;

public final class zzn {
    private final String name;
    private final zzaoo$zza callback;

    public zzn(String name, zzaoo$zza callback) {
        this.name = name;
        this.callback = callback;
    }
}
