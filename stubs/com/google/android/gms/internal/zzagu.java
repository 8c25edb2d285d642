// Stand-in for Play Services drive's service callback (zzagu): one method per response; each does nothing unless a callback overrides it.
package com.google.android.gms.internal;

import com.google.android.gms.common.api.Status;

public class zzagu {
    public void onError(Status status) {
    }

    public void zza(zzajh response) {
    }

    public void zza(zzajj response) {
    }

    public void zza(zzajl response) {
    }

    public void zza(zzajn response) {
    }

    public void zza(zzajt response) {
    }

    public void zza(zzajv response) {
    }

    public void zza(zzajy response) {
    }
}
