// Stand-in for Play Services fitness' GoalsReadRequest (a request to read goals, sent with its callback).
package com.google.android.gms.fitness.request;

import com.google.android.gms.internal.zzaor$zza;

public final class GoalsReadRequest {
    private final GoalsReadRequest request;
    private final zzaor$zza callback;

    public GoalsReadRequest(GoalsReadRequest request, zzaor$zza callback) {
        this.request = request;
        this.callback = callback;
    }
}
